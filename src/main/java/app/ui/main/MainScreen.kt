// The main screen under the name the route contents use (the screen is screens.ScreenPlaceholder).
package app.ui.main

/** The main screen; [navController] is not passed by any caller (they pass null), the screen makes its own. */
fun MainScreen(navController: Any?) = screens.ScreenPlaceholder(null, 0)
