package app.dice.model

/** RollResult under this package's name. */
typealias RollState = dice.RollResult
