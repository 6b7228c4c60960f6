// Stand-in for Compose's pointer input scope as the shrunk build names it.
package input

interface ScopeHolder

/** A pointer input change (Compose's PointerInputChange) with the position app/pointer/ActionSuspendLambda.kt reads. */
class InputChange(@JvmField val position: androidx.compose.ui.geometry.Offset)
