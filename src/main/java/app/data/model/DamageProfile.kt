// The names the bundled-actions loader (app/ui/actions/BackgroundTask.kt) gives the structured damage profile and its dice groups.
package app.data.model

/**
 * Both names are aliases, so values pass between them and the dice types with no conversion.
 */
typealias DamageProfile = dice.StructuredDamageProfile

typealias DamageGroup = dice.StructuredDamageRoll
