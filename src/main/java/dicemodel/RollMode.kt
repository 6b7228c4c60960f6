package dicemodel

/** RollMode under this package's name. */
typealias RollMode = dice.RollMode
