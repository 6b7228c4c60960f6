package app.model

/** What the library's details dialog shows: the action itself. */
typealias ActionDetails = com.zaltetec.app.data.model.ActionEntity
