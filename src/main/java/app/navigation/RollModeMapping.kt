// The main screen's navigation host under the name ComposeContentRenderer kind 9 restarts it by: the app's graph
// (RouteBuilder kind 3) over [navController], starting at the characters' list.
package app.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.nav2.ListRoute
import app.nav2.RouteBuilder
import navigation.AppNavigator

object RollModeMapping {
    /**
     * The graph starts at ListRoute.route, "list", and RouteBuilder kind 3 builds it inside the
     * NavHost builder. The composer and changed arguments are not forwarded.
     */
    @JvmStatic
    fun Content(navController: h5.j0_2, modifier: k1.t_2, composer: Any?, changed: Int) =
        NavHost(navController, ListRoute.route, modifier as Modifier) { RouteBuilder(navController as AppNavigator, 3).invoke(this) }
}
