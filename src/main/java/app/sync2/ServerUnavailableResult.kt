package app.sync2

/**
 * Result reporting that the server could not be reached.
 */
data object ServerUnavailable : ContentSyncManager.SyncResult()

/** The name the sync code and its callers use. */
typealias ServerUnavailableResult = ServerUnavailable
