package app.data.enums

/** The query blocks' name for the action cost enum (the `actionType` column). */
typealias ActionTiming = com.zaltetec.app.data.model.ActionCategory
