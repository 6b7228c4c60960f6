package app.ui.common

import kotlinx.coroutines.launch

/** A click that calls its handler with null (FilterContent kind 8's "Не учитывать персонажа" checkbox row). */
typealias CallbackLambda = screens.CallbackLambda

/** The list's floating button (FilterContent kind 10): launches [ScrollJob] in [scope], back to the list's first item. */
class ScrollLambda(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val kind: Int,
    private val listState: f0.e0_2,
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = ScrollJob(listState, 17))
    }
}
