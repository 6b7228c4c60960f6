package app.sync2

/** The name SyncRepository gives the auth/sync API it uploads photos, pushes and pulls through. */
typealias SyncUploader = AuthApi
