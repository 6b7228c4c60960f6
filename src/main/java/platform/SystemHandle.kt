// The haptic feedback of the platform under the name ContentScreenLambda kind 0 hands to its update button.
package platform

/**
 * Only an alias: SystemHandle and HapticFeedback are the same type.
 */
typealias SystemHandle = androidx.compose.ui.hapticfeedback.HapticFeedback
