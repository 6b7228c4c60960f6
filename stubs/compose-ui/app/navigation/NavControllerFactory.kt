// Stand-in for navigation-compose's createNavController, under the name app.dispatch.DispatchCallback kind 14 calls;
// and the NavHostController under the name ComposeDispatch gives it (ConfigEntry), which both make.
package app.navigation

open class ConfigEntry(context: android.content.Context) : navigation.AppNavigator(context)

object NavControllerFactory {
    @JvmStatic fun create(context: android.content.Context) = ConfigEntry(context)
}
