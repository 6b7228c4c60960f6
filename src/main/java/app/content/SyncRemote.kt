package app.content

/** The name SyncRepository gives the store of the signed-in session and its last synced revision. */
typealias SyncRemote = PreferencesRepository
