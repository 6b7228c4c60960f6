package app.roll

/** DiceGroup under this package's name. */
typealias DiceTerm = dice.DiceGroup
