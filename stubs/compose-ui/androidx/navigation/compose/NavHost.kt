// Stand-in for navigation-compose (androidx.navigation.compose): NavHost composes the destination of the top back
// stack entry (in a group of its own, with the entry as ViewModelStoreOwner); back pops the stack.
@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import composeui.Ui

fun rememberNavController(vararg navigators: Any?): navigation.AppNavigator {
    val context = androidx.compose.ui.platform.LocalContext.current
    // The navigators are ignored, while navigation-compose adds them to the new controller's
    // navigator provider.
    return Ui.remember(null, null) { app.navigation.ConfigEntry(context) }
}

fun NavGraphBuilder.composable(
    route: String, arguments: List<NamedNavArgument> = emptyList(), deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
    content: AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // Deep links and transitions go unused, while navigation-compose registers the links and
    // animates with the transitions.
    destinations.add(NavDestination(route).also { d ->
        for (a in arguments) d.arguments[a.name] = a.argument
        d.content = content
    })
}

fun NavGraphBuilder.dialog(route: String, arguments: List<NamedNavArgument> = emptyList(), deepLinks: List<NavDeepLink> = emptyList(),
                           content: (NavBackStackEntry) -> Unit) {
    destinations.add(NavDestination(route).also { d ->
        for (a in arguments) d.arguments[a.name] = a.argument
        // Shown like a screen, in place of the previous entry, while navigation-compose's dialog
        // draws it in a Dialog window above that entry.
        d.content = { _: AnimatedContentScope, e: NavBackStackEntry -> content(e) }
    })
}

fun NavHost(
    navController: NavHostController, startDestination: String, modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart, route: String? = null,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = exitTransition,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
    builder: NavGraphBuilder.() -> Unit
) {
    val graph = Ui.remember(null, startDestination) { navigation.ScreenBuilder(startDestination, route).apply(builder).build() }
    // Transitions and contentAlignment are dropped, so entries switch without animation, unlike
    // navigation-compose's NavHost, which moves between them through AnimatedContent.
    NavHost(navController, graph, modifier)
}

fun NavHost(navController: NavHostController, graph: NavGraph, modifier: Modifier = Modifier) {
    navController.graph = graph
    navController.start(graph.startDestinationRoute ?: return)
    val stack = navController.currentBackStack
    val onBack = Ui.remember(null, navController) { { navController.popBackStack(); Unit } }
    androidx.activity.compose.BackHandler(stack.size > 1, onBack)
    val entry = navController.currentBackStackEntry ?: return
    Ui.node("NavHost", modifier, null, { it["route"] = entry.route }) {
        Ui.group(entry.id) {
            CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                val content = entry.destination.content
                when (Ui.arity(content)) {
                    // compiled form: (scope, entry, composer, changed)
                    4 -> (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(LayoutScope, entry, Ui.composer(null), 0)
                    2 -> (content as (AnimatedContentScope, NavBackStackEntry) -> Unit).invoke(LayoutScope, entry)
                }
            }
        }
    }
}

/** The current entry as state (it changes when the back stack does). */
fun androidx.navigation.NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> =
    Ui.remember(null, this) { derivedStateOf { currentBackStackEntry } }
