package model

/** DiceGroup under this package's name. */
typealias DiceTerm = dice.DiceGroup
