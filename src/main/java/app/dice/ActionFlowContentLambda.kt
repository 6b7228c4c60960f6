/*
 * Shows the current step of an action flow in a box that spans the full width and 85% of the
 * available height, and cross-fades to each new step when actionState changes. Every other
 * argument goes unchanged to ActionFlowStepContent, which also receives actionState itself.
 */
package app.dice

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun ActionFlowContentLambda(
    actionState: MutableState<ActionFlowStep>,
    dataSource: Any,
    items: List<Any?>,
    theme: Any,
    menuAction: Any,
    navController: Any,
    config: Any,
    itemId: Long?,
    onItemClick: (Any?) -> Unit,
    onBack: () -> Unit,
    onRetry: ((Any?) -> Unit)?,
    onRefresh: ((Any?) -> Unit)?,
    sheetState: MutableState<*>,
    scrollState: MutableState<*>,
) {
    // animateContentSize smooths the change in height when the new step's content is taller or
    // shorter than the old one, within the 85% cap.
    Box(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.85F).animateContentSize(),
    ) {
        // The step lambda renders the step it was handed rather than the latest value, so the
        // outgoing step keeps drawing while it fades out.
        val value = actionState.value
        val modifier = Modifier.fillMaxWidth()
        AnimatedContent(
            targetState = value,
            modifier = modifier,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "actionFlowContent",
        ) { step ->
            ActionFlowStepContent(
                step,
                dataSource,
                navController,
                itemId,
                items,
                onBack,
                onItemClick,
                onRetry,
                onRefresh,
                config,
                menuAction,
                actionState,
                sheetState,
                scrollState,
                theme,
            )
        }
    }
}
