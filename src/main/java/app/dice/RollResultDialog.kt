package app.dice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaltetec.app.data.model.ActionEntity
import org.koin.androidx.compose.koinViewModel

/**
 * The dice roller in a bottom sheet: [expression] rolled for [action] if given; with no expression, the free roller
 * whose dice pool a person builds (RollDiceSection's editable pool).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RollResultDialog(
    onDismiss: () -> Unit,
    expression: DiceExpression?,
    action: ActionEntity?,
    viewModel: DiceRollViewModel = koinViewModel<DiceRollViewModel>(),
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        RollDiceSection(
            expression = expression,
            action = action,
            canEdit = expression == null,
            modifier = Modifier.fillMaxWidth(),
            state = viewModel,
        )
    }
}
