package media

/** The photo import job (copies a picked image into the app's files), as ZalteTecSuspendTask names it. */
typealias ImageImportTask = app.photo.PhotoSaveTask
