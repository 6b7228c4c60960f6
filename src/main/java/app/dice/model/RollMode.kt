package app.dice.model

/** RollMode under this package's name. */
typealias RollMode = dice.RollMode
