package app.dice

/** RollHistoryEntry under this package's name. */
typealias RollRecord = rollhistory.RollHistoryEntry
