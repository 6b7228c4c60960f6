package app.dice

// The layout kind of a roll (2.6 name).
typealias DiceLayoutMode = RollMode
