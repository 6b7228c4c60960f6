package model

/** DiceExpression under this package's name. */
typealias DiceExpression = dice.DiceExpression
