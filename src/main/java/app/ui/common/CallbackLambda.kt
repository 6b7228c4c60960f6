package app.ui.common

import kotlinx.coroutines.launch

/** A click that calls its handler with no value (the settings-free checkbox row of FilterContent kind 8). */
typealias CallbackLambda = screens.CallbackLambda

/** The grid's floating button (FilterContent kind 10): scrolls the grid back to its first item in [scope]. */
class ScrollLambda(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val kind: Int,
    private val gridState: f0.e0_2,
) : () -> Unit {
    override fun invoke() {
        scope.launch { gridState.animateScrollToItem(0) }
    }
}
