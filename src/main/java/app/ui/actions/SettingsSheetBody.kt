// The settings screen's body as ScaffoldContent builds it: SettingsContent2, given the values under the types the
// scaffold holds them in.
package app.ui.actions

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import app.ui.character.ColorPalette
import app.ui.character.ScopeHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Every state arrives untyped or under another type and is cast only in invoke, so a wrong type
 * fails there and not at construction.
 */
@Suppress("UNCHECKED_CAST")
class SettingsSheetBody(
    val state: app.theme.ColorPalette,
    val viewModel: SettingsViewModel,
    val context: Context,
    val uriHandler: UriHandler,
    val haptics: z1.a_2,
    val scope: CoroutineScope,
    val launcher: c.p_2,
    val snackbar: v0.z5_2,
    val showPullConfirm: y0.s1_2,
    val showOverlay: y0.s1_2,
    val overlayTexts: y0.s1_2,
    val overlayChips: y0.s1_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        // SettingsContent2 is built anew on each call and invoked at once with the composer and
        // change flags; columnScope is never read.
        SettingsContent2(state as ColorPalette, viewModel, context, uriHandler, haptics, scope, launcher as ScopeHolder, snackbar,
            showPullConfirm as MutableState<Boolean>, showOverlay as MutableState<Boolean>, overlayTexts as MutableState<Boolean>,
            overlayChips as MutableState<Boolean>).invoke(composer as Composer, changed as Int)
        // Returns Unit because the function type declares Any?.
        return Unit
    }
}
