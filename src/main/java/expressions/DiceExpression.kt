package expressions

/** DiceExpression under this package's name. */
typealias DiceExpression = dice.DiceExpression
