// Stand-in for navigation-compose's createNavController, under the name app.dispatch.DispatchCallback kind 14 calls.
package app.navigation

object NavControllerFactory {
    @JvmStatic fun create(context: android.content.Context) = navigation.AppNavigator(context)
}
