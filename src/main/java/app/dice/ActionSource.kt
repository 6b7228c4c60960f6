/*
 * Defines the action screen's pane type and the composable that draws a pane.
 * ActionFlowStepContent casts its loosely typed arguments to the types ZalteTecContent takes and
 * invokes it with the step. An argument of the wrong type throws ClassCastException at this call,
 * before anything is drawn.
 */
@file:Suppress("UNCHECKED_CAST")

package app.dice

/** A pane of the action screen: the action's details (DetailRoute) or the dice roller for it (DiceRoute). */
interface ActionSource

/** The pane under the name ActionFlowContentLambda gives it. */
typealias ActionFlowStep = ActionSource

/** A pane as ActionFlowContentLambda shows it: the first commit's ZalteTecContent (detail pager or roller) for [step]. */
@androidx.compose.runtime.Composable
fun ActionFlowStepContent(
    step: ActionFlowStep, dataSource: Any, navController: Any, itemId: Long?, items: List<Any?>, onBack: () -> Unit,
    onItemClick: (Any?) -> Unit, onRetry: ((Any?) -> Unit)?, onRefresh: ((Any?) -> Unit)?, config: Any, menuAction: Any,
    actionState: androidx.compose.runtime.MutableState<ActionFlowStep>, sheetState: androidx.compose.runtime.MutableState<*>,
    scrollState: androidx.compose.runtime.MutableState<*>, theme: Any,
) {
    // The argument order must match ZalteTecContent's; the three MutableState parameters are
    // passed as BoolState casts, and the step goes second in invoke.
    ZalteTecContent(
        dataSource as pager.PageState, navController as Map<*, *>, itemId, items, onBack, onItemClick, onRetry, onRefresh,
        config as ActionDetailViewModel, menuAction as DiceRollViewModel, actionState as runtime.BoolState,
        sheetState as runtime.BoolState, scrollState as runtime.BoolState, theme as haptics.Runnable2,
    ).invoke(null, step, compose.standin.Compose.composer, 0)
}
