// The settings screen (the settings route and ComposeLambdaDispatcher kind 1 show it). Moved out of SettingsSections.kt,
// which waited on SyncScreenContent. Opening it reports "settings_opened" (BackgroundTask's settingsOpenedEffect).
package app.ui.actions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import compose.standin.Compose

/**
 * The settings screen of [viewModel]: its title bar, the sections (ScaffoldContent -> SettingsContent2) and the snackbar host; opening
 * it reports "settings_opened".
 */
fun actionRepositoryContent(viewModel: SettingsViewModel, composer: Any?, changed: Int) {
    // Reads composition locals, so this must run while composing.
    val context = androidx.compose.ui.platform.LocalContext.current
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    val uriHandler = androidx.compose.ui.platform.LocalUriHandler.current
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Results of activities started through this launcher are dropped here.
    val launcher = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {}
    // Four remembered flags, all false at first, are owned here and handed down to
    // ScaffoldContent. This keeps the sections' dialogs and overlays stable across recompositions.
    val showPullConfirm = remember { mutableStateOf(false) }
    val showOverlay = remember { mutableStateOf(false) }
    val overlayTexts = remember { mutableStateOf(false) }
    val overlayChips = remember { mutableStateOf(false) }
    // Keyed on Unit, the effect runs once when the screen enters composition, not on every
    // recomposition. Leaving and reopening the screen runs it again.
    androidx.compose.runtime.LaunchedEffect(Unit) { settingsOpenedEffect(viewModel).invoke(this) }
    // The Scaffold's inner padding reaches ScaffoldContent as its first argument, which keeps the
    // sections clear of the top bar.
    androidx.compose.material3.Scaffold(
        topBar = { SettingsContent(0, colors).invoke(Compose.composer, 0) },
        snackbarHost = { androidx.compose.material3.SnackbarHost(snackbarHostState, snackbar = { themedSnackbar(colors)(it) }) },
    ) { padding ->
        ScaffoldContent(colors as app.theme.ColorPalette, viewModel, context, uriHandler,
            androidx.compose.ui.platform.LocalHapticFeedback.current, scope, launcher as c.p_2, snackbarHostState,
            showPullConfirm as y0.s1_2, showOverlay as y0.s1_2, overlayTexts as y0.s1_2, overlayChips as y0.s1_2)
            .invoke(padding, Compose.composer, 0)
    }
}
