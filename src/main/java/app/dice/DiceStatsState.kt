package app.dice

// The dice pool state the stats section reads (2.5 name).
typealias DiceStatsState = DiceRollViewModel
