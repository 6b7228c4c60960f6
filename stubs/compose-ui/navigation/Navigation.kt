// Stand-in names of navigation that some files use (package navigation): AppNavigator (a NavController),
// NavigationUtil.navigateTo, ScreenBuilder (the graph builder NavHost hands its builder), NavArgument (a named argument).
package navigation

open class AppNavigator(context: android.content.Context) : app.config.j0_2(context)

object NavigationUtil {
    @JvmStatic fun navigateTo(navigator: h5.x_2, route: String) = navigator.navigate(route)
}

class ScreenBuilder(startDestination: String, route: String?) : app.config.h0_2(startDestination, route)

class NavArgument(name: String, argument: androidx.navigation.NavArgument) : app.config.q_2(name, argument)
