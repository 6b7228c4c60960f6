// Stand-in name: navigation-compose's NavHostKt (NavHost at the composer level) as app.nav.ContentLambda and
// VariantLambda re-run it: hostContent builds the graph from a start route and a builder, hostVariant takes a graph.
// Both compose the navigation stand-in's NavHost (the transitions are not drawn, so they are not used).
package app.nav

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost

object NavHostKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun hostContent(
        navController: app.config.j0_2, startDestination: String, modifier: k1.t_2?, contentAlignment: k1.h_2?,
        enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?, popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?, builder: Function1<*, *>, composer: y0.q_2?, changed: Int
    ) {
        NavHost(navController, startDestination, (modifier ?: Modifier) as Modifier, (contentAlignment ?: Alignment.TopStart) as Alignment,
            builder = builder as NavGraphBuilder.() -> Unit)
    }

    @JvmStatic fun hostVariant(
        navController: app.config.j0_2, graph: app.config.g0_2, modifier: k1.t_2?, contentAlignment: k1.h_2?,
        enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?, popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?, composer: y0.q_2?, changed: Int
    ) {
        // contentAlignment is ignored here, unlike navigation-compose's NavHost, which aligns its
        // content by it; hostContent does pass it on.
        NavHost(navController, graph as NavGraph, (modifier ?: Modifier) as Modifier)
    }
}
