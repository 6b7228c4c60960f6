package app.ui.actions

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.character.Spacing
import org.koin.androidx.compose.koinViewModel

/** The Google sign-in screen: the account section (SyncScreenContent) of [viewModel], Koin's when null, and its messages. */
@Composable
fun GoogleSignInScreen(viewModel: SettingsViewModel?) {
    val settings = viewModel ?: koinViewModel<SettingsViewModel>()
    val context = LocalContext.current
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val showPullConfirm = remember { mutableStateOf(false) }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) {
        Column(Modifier.padding(Spacing.medium)) {
            SyncScreenContent(settings, context, colors, context as ComponentActivity, snackbarHostState, scope, showPullConfirm,
                settings.syncRepository)
        }
    }
}
