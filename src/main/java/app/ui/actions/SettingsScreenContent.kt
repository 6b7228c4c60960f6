// The settings screen (the settings route and ComposeLambdaDispatcher kind 1 show it). Moved out of SettingsSections.kt,
// which waits on SyncScreenContent. While BackgroundTask (settingsOpenedEffect) is not in the build, "settings_opened"
// is not reported: restore the marked line then.
package app.ui.actions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.input.ActionUpdater
import compose.standin.Compose

/**
 * The settings screen of [viewModel]: its title bar, the sections (SettingsContent2) and the snackbar host; opening
 * it reports "settings_opened".
 */
fun actionRepositoryContent(viewModel: SettingsViewModel, composer: Any?, changed: Int) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    val uriHandler = androidx.compose.ui.platform.LocalUriHandler.current
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val launcher = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {}
    val showPullConfirm = remember { mutableStateOf(false) }
    val showOverlay = remember { mutableStateOf(false) }
    val overlayTexts = remember { mutableStateOf(false) }
    val overlayChips = remember { mutableStateOf(false) }
    // (pending BackgroundTask) androidx.compose.runtime.LaunchedEffect(Unit) { settingsOpenedEffect(viewModel).invoke(this) }
    androidx.compose.material3.Scaffold(
        topBar = { SettingsContent(0, colors).invoke(Compose.composer, 0) },
        snackbarHost = { androidx.compose.material3.SnackbarHost(snackbarHostState, snackbar = { themedSnackbar(colors)(it) }) },
    ) {
        SettingsContent2(colors, viewModel, context, uriHandler, ActionUpdater, scope, launcher, snackbarHostState,
            showPullConfirm, showOverlay, overlayTexts, overlayChips).invoke(Compose.composer as Composer, 0)
    }
}
