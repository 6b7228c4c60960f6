package dicemodel

/** DiceGroup under this package's name. */
typealias DiceTerm = dice.DiceGroup
