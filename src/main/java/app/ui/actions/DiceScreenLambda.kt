package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton

/**
 * A lambda group; [kind] 4 is the character top bar's actions (ScreenActionLambda kind 2), as ActionScreen draws them:
 * roll (clears the roll expression, opens the roll dialog), info (opens the character dialog) and delete ([onAction]).
 */
class DiceScreenLambda(
    private val onAction: Function0<*>,
    private val rollExpression: y0.s1_2,
    private val showRollDialog: y0.s1_2,
    private val showDialog: y0.s1_2,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        IconButton(onClick = {
            rollExpression.setValue(null)
            showRollDialog.setValue(true)
        }) {
            Icon(Icons.Default.PlayArrow, contentDescription = null)
        }
        IconButton(onClick = { showDialog.setValue(true) }) {
            Icon(Icons.Default.Info, contentDescription = null)
        }
        IconButton(onClick = { onAction.invoke() }) {
            Icon(Icons.Default.Delete, contentDescription = null)
        }
        return Unit
    }
}
