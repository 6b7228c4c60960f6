/*
 * Holds the account screen and two overlay pieces. GoogleSignInScreen gathers the context,
 * palette, a coroutine scope, a snackbar host state and a pull-confirm flag, then hands them all
 * to SyncScreenContent inside a Scaffold whose host shows that state. SignInSurface and
 * OverlayCard each open a restart group with a fixed key and close it by handing their own
 * arguments to DialogContent or LabelContent, which redraw them.
 */
package app.ui.actions

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import app.ui.character.Spacing
import compose.standin.Compose
import org.koin.androidx.compose.koinViewModel

/** The Google sign-in screen: the account section (SyncScreenContent) of [viewModel], Koin's when null, and its messages. */
@Composable
fun GoogleSignInScreen(viewModel: SettingsViewModel?) {
    // A view model passed by the caller wins; otherwise Koin supplies the one held by the current
    // ViewModelStoreOwner.
    val settings = viewModel ?: koinViewModel<SettingsViewModel>()
    val context = LocalContext.current
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    val scope = rememberCoroutineScope()
    // remember keeps one SnackbarHostState and one pull-confirm flag across recompositions, so
    // queued messages and an open confirm survive them.
    val snackbarHostState = remember { SnackbarHostState() }
    val showPullConfirm = remember { mutableStateOf(false) }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) {
        Column(Modifier.padding(Spacing.medium)) {
            // The cast requires the screen to sit directly in a ComponentActivity; a wrapped
            // context makes it throw.
            SyncScreenContent(settings, context, colors, context as ComponentActivity, snackbarHostState, scope, showPullConfirm,
                settings.syncRepository)
        }
    }
}

/** [content] over the shade [color] while [visible]; a dismiss runs [onDismiss]. DialogContent restarts it. */
fun SignInSurface(visible: Boolean, onDismiss: () -> Unit, color: Long, content: Any?, composer: Any?, changed: Int) {
    val restartComposer = composer as? y0.s_2 ?: Compose.composer
    restartComposer.startRestartGroup(-1407240531)
    if (visible) {
        Dialog(onDismissRequest = onDismiss) {
            // [color] is an ARGB value packed in a Long; for example, 0x80000000 gives
            // half-transparent black.
            Box(Modifier.background(Color(color))) {
                // ScreenLambda kind 0 takes its column's scope
                Column { composeContent(content, this) }
            }
        }
    }
    // The restart lambda gets the same arguments, so a restart draws the same surface. The safe
    // call skips registering it when no scope comes back.
    restartComposer.endRestartGroup()?.updateScope(DialogContent(visible, onDismiss, color, content as? g1.c_2, changed))
}

/** A card with [title] and, under it, [subtitle]. LabelContent kind 0 restarts it. */
fun OverlayCard(subtitle: String?, title: String?, composer: Any?, changed: Int) {
    val restartComposer = composer as? y0.s_2 ?: Compose.composer
    restartComposer.startRestartGroup(1164542316)
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    Card(Modifier.padding(Spacing.medium)) {
        Column(Modifier.padding(Spacing.medium)) {
            title?.let { Text(it, color = colors.textPrimary, fontWeight = FontWeight.SemiBold) }
            subtitle?.let { Text(it, color = colors.textSecondary) }
        }
    }
    restartComposer.endRestartGroup()?.updateScope(LabelContent(subtitle, title, 0))
}
