// Stands in for navigation-compose and navigation-runtime internals that the app's merged lambda group
// (CharacterAndActionQuery kinds 1, 3, 6-8) names and the Compose stand-in's navigation does not model:
// the composable destination type, the view model keeping a back-stack entry's id, and a destination's
// id (its route's hash, as navigation derives it), parent graph and hierarchy. The stand-in keeps no
// parent links, so every destination is a root.
package app.navhost

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

class ComposableNavigator {
    open class Destination(route: String?) : NavDestination(route)
}

class EntryIdViewModel(val handle: SavedStateHandle) : ViewModel()

class DestinationInfo(val id: Int)

class GraphInfo(val startDestinationId: Int)

val NavDestination.info: DestinationInfo get() = DestinationInfo(route?.hashCode() ?: 0)

val NavDestination.parent: NavGraph? get() = null

val NavGraph.graphInfo: GraphInfo get() = GraphInfo(startDestinationRoute?.hashCode() ?: 0)

val NavDestination.hierarchy: Sequence<NavDestination> get() = generateSequence(this) { it.parent }
