// What ContentScreenLambda kind 0 (the content version and its update) calls: the version's row, the update's click
// and its button label.
package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A row of a label and its value (InfoRow in the compiled form). */
fun infoRow(label: String, value: String, composer: Any?, changed: Int) = InfoRow(label, value)

/** "Обновить контент": a forced content update (SyncContentTask), its result shown as a message; one at a time. */
class ContentClickLambda(
    private val haptic: HapticFeedback,
    private val settings: SettingsViewModel,
    private val scope: CoroutineScope,
    private val messages: SnackbarHostState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The long-press haptic is the tap's only feedback until the label changes.
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // ContentButtonLabel reads isUpdating, so raising it before the launch switches the label
        // to "Обновление..." on the tap itself.
        settings.isUpdating.value = true
        settings.isSyncing.value = true
        // The update runs in [scope], so the click returns at once. The finally clears isUpdating
        // whether the task returns, throws or is cancelled.
        scope.launch {
            try {
                // showSnackbar suspends, so each message is launched in [scope] rather than shown
                // inside the callback.
                SyncContentTask(settings) { message -> scope.launch { messages.showSnackbar(message) } }.invoke()
            } finally {
                settings.isUpdating.value = false
            }
        }
    }
}

/** The update button's label: "Обновление..." while an update runs. */
class ContentButtonLabel(private val settings: SettingsViewModel, private val colors: app.ui.character.ColorPalette, private val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(if (settings.isUpdating.value) "Обновление..." else "Обновить контент", color = colors.accent)
        // The function type asks for an Any? result, and Unit fills it.
        return Unit
    }
}
