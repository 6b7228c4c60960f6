package app.data.enums

/** The query blocks' name for the action type enum (the `type` column). */
typealias ActionKind = com.zaltetec.app.data.model.ActionKind
