package dicemodel

/** RollMode under this package's name. */
typealias AdvantageMode = dice.RollMode
