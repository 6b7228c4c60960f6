package app.lock

/** KeyedLock's name for the file lock that guards the same key across processes. */
typealias Owner = FileLockHolder
