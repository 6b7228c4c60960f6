// The app's main screen (the app root shows it once onboarding is done): the navigation host of the app's routes
// under a bottom navigation bar (shown at a tab's root); there, back asks once ("Нажмите ещё раз для выхода") and exits on a
// second press within 2 s.
package screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.List
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.navigation.RollModeMapping
import androidx.navigation.compose.currentBackStackEntryAsState
import app.nav2.ListRoute
import app.nav2.BattleRoute
import app.nav2.SettingsRoute
import app.ui.BackPressAction
import app.ui.BottomNavItem
import app.ui.TimedResetCoroutine
import compose.standin.Compose
import androidx.navigation.compose.rememberNavController

/** The bottom bar's tabs. */
val bottomNavItems: List<BottomNavItem> = listOf(
    BottomNavItem("Персонажи", ListRoute.route, Icons.Filled.Person, Icons.Outlined.Person),
    BottomNavItem("Библиотека", BattleRoute.route, Icons.Filled.List, Icons.Outlined.List),
    BottomNavItem("Настройки", SettingsRoute.route, Icons.Filled.Settings, Icons.Outlined.Settings),
)

/**
 * Composes the root screen. A remembered nav controller drives both the bottom bar and the
 * navigation body. A back handler and a reset effect share one pressed-once flag. The casts are
 * unchecked and fail if the locals have other types.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenPlaceholder(composer: Any?, changed: Int) {
    val context = LocalContext.current
    val nav = rememberNavController()
    // Read from the back-stack state, so it changes on every navigation. A null route matches no
    // tab, so the bar is hidden then.
    val route = nav.currentBackStackEntryAsState().value?.destination?.route
    // Remembered so the flag survives recomposition. It is handed to both the back handler and the
    // reset effect.
    val pressedOnce = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    // Always enabled, so every back press that reaches this screen goes to BackPressAction instead
    // of the default behaviour.
    BackHandler(enabled = true, onBack = BackPressAction(false, focusManager as p1.l_2, keyboard as l2.x2_2?, context, pressedOnce as y0.s1_2) as () -> Unit)
    // Keyed on the flag, so each change cancels the running effect and starts a new one. The reset
    // therefore always counts from the latest change.
    LaunchedEffect(pressedOnce.value) { TimedResetCoroutine(pressedOnce as androidx.compose.runtime.MutableState<Any?>, 0).invoke(this) }
    // The Scaffold's padding is applied to the navigation content, which keeps the screens clear
    // of the bottom bar.
    Scaffold(
        // The bottom bar (app.ui.ScreenContent kind 0) shows at a tab's root; its tabs are DiceScreenLambda kind 0.
        bottomBar = {
            val palette = theme.ColorsCompositionLocals.LocalColors.current as app.theme.ColorPalette
            app.ui.ScreenContent(bottomNavItems.any { it.route == route }, palette, bottomNavItems, route, nav, 0)
                .invoke(Compose.composer, 0)
        },
    ) { padding ->
        // The graph: every route of the app with its screen (RouteBuilder kind 3).
        RollModeMapping.Content(nav, k1.t(Modifier.padding(padding)), Compose.composer, 0)
    }
}
