package sqlitesupport

/**
 * The reflective lookups behind DatabaseHolder's read-only transaction: CapacityHint kind 1 finds
 * SQLiteDatabase.getThreadSession, kind 2 that session's beginTransaction(mode, listener, flags, signal).
 */
typealias MethodLookup = runtime.effects.CapacityHint
