package app.rolls

/** RollHistoryEntry under this package's name. */
typealias RollMode = rollhistory.RollHistoryEntry
