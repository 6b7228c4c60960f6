package app.domain

/** The name content sync gives dice.StructuredDamageRoll. */
typealias DamageRoll = dice.StructuredDamageRoll
