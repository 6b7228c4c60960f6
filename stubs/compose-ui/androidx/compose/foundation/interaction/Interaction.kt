// Stand-in for Compose foundation's interaction sources: no presses are tracked.
package androidx.compose.foundation.interaction

/**
 * Nothing can be emitted or collected here, unlike Compose's MutableInteractionSource, which has
 * emit and an interactions flow.
 */
interface MutableInteractionSource
fun MutableInteractionSource(): MutableInteractionSource = object : MutableInteractionSource {}
