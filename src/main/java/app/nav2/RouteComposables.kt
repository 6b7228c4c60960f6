/*
 * Exposes the sign-in and main route screens as composable lambdas, each passing null to its
 * screen.
 */
package app.nav2

import androidx.compose.runtime.Composable
import app.ui.actions.GoogleSignInScreen
import app.ui.main.MainScreen

internal val signInRouteContent: @Composable () -> Unit = {
    GoogleSignInScreen(null)
}

internal val mainRouteContent: @Composable () -> Unit = {
    MainScreen(null)
}
