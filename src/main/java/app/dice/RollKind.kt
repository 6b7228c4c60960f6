package app.dice

// The layout kind of a roll (2.7 name).
typealias RollKind = RollMode
