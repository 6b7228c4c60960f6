package app.sync2

/**
 * Result reporting that the server could not be reached.
 */
data object ServerUnavailable : ContentSyncManager.SyncResult()
