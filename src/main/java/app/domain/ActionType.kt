package app.domain

/** The name content sync gives com.zaltetec.app.data.model.ActionCategory. */
typealias ActionType = com.zaltetec.app.data.model.ActionCategory
