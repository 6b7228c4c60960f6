package app.domain

/** The name content sync gives dice.StructuredDamageProfile. */
typealias DamageProfile = dice.StructuredDamageProfile
