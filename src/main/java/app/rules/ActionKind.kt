package app.rules

/** Another name for the action type enum (the `type` column) of the action library. */
typealias ActionKind = com.zaltetec.app.data.model.ActionKind
