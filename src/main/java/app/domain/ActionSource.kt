package app.domain

/** The name content sync gives com.zaltetec.app.data.model.ActionKind. */
typealias ActionSource = com.zaltetec.app.data.model.ActionKind
