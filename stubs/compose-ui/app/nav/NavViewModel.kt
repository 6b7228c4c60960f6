// Stand-in for navigation-compose's ComposeNavigator and its destination builder under the names app.nav.NavViewModel
// and app.nav.NavRegistration (what app/nav/NavRegistrar builds a composable destination with).
package app.nav

import androidx.navigation.NavArgument
import androidx.navigation.NavDestination

class NavViewModel {
    /** Whether the back stack is popping (isPop); the stand-in's NavHost runs no transitions, so it stays false. */
    @JvmField val busy = androidx.compose.runtime.mutableStateOf(false)

    /** A composable destination of this navigator. */
    class Destination(route: String?) : NavDestination(route)
}

class NavRegistration(val navigator: NavViewModel, val route: String, val content: Any?) {
    @JvmField val arguments: MutableMap<String, NavArgument> = LinkedHashMap()
    @JvmField val deepLinks: MutableList<app.config.c0_2> = ArrayList()
    /**
     * Deep links gathered in deepLinks never reach the built destination, unlike navigation's
     * builder, which adds each one.
     */
    fun build(): NavDestination = NavDestination(route).also { d -> d.arguments.putAll(arguments); d.content = content }
}
