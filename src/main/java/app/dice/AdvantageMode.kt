package app.dice

/** RollMode under this package's name. */
typealias AdvantageMode = dice.RollMode
