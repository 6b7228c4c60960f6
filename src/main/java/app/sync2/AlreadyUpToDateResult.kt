package app.sync2

/**
 * Result reporting that the stored content needs no update.
 */
data object AlreadyUpToDate : ContentSyncManager.SyncResult()

/** The name the sync code and its callers use. */
typealias AlreadyUpToDateResult = AlreadyUpToDate
