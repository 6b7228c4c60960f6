// The account picker's "Выбрать аккаунт" (SettingsScreen): the picker closes, then LaunchTask kind 0 signs in with
// the Google account (haptic feedback, FlowRunnable kind 0); and its label (PaletteContent kind 5).
package app.ui.actions

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import kotlinx.coroutines.CoroutineScope

/**
 * All seven values are fixed at construction and passed unchanged to LaunchTask kind 0 on every
 * click.
 */
class SettingsAction(
    private val visible: y0.s1_2,
    private val haptic: z1.a_2,
    private val scope: CoroutineScope,
    private val context: Context,
    private val settings: SettingsViewModel,
    private val launcher: c.p_2,
    private val snackbar: v0.z5_2,
) : () -> Unit {
    override fun invoke() {
        // Hiding the picker first means it is already closing when the sign-in task starts.
        visible.setValue(false)
        LaunchTask(haptic, scope, context, settings, launcher, snackbar, 0).invoke()
    }
}

/** A label in the palette; kind 5 "Выбрать аккаунт" (accountPickerConfirmLabel). */
class PaletteContent(private val kind: Int, private val palette: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The palette must be an app.ui.theme.ColorPalette and the scope a RowScope, or the casts
        // throw.
        accountPickerConfirmLabel(palette as app.ui.theme.ColorPalette)(scope as RowScope)
        return Unit
    }
}
