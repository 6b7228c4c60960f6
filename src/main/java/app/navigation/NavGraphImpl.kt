/*
 * Finds destinations among a graph's nodes by id, by route or by best link match, climbing to the
 * enclosing graph when nothing local fits. The nodes are stored by integer id. It also records the
 * start destination both as a route and as an id. Search methods pass the graph just searched as
 * lastVisited, so nested and enclosing graphs do not call back into one another.
 */
package app.navigation

import androidx.collection.SparseArrayCompat
import androidx.collection.valueIterator

import app.config.d0_2
import app.config.e0_2
import app.config.g0_2

import kotlinx.serialization.KSerializer

import l5.n_2

class NavGraphImpl(
    val parent: g0_2
) {

    /**
     * 0 is the starting value and also what a null start route stores.
     */
    var startDestId = 0
    var startDestIdName: String? = null
    var startDestinationRoute: String? = null

    val entries = SparseArrayCompat<e0_2>()

    /**
     * Descendants are not searched, so only this graph and the graphs enclosing it are checked.
     */
    fun findDestination(destinationId: Int): e0_2? =
        findDestinationInternal(destinationId, parent, null, false)


    fun findDestinationInternal(
        destinationId: Int,
        lastVisited: e0_2?,
        searchChildren: e0_2?,
        // When set, nested graphs among this graph's nodes are searched as well
        searchAllDescendants: Boolean
    ): e0_2? {
        var currentNode: e0_2? = entries[destinationId]
        if (searchChildren != null) {
            // Only accept the stored node if it is the same destination under the same parent
            if (currentNode == searchChildren && currentNode?.c == searchChildren.c) {
                return currentNode
            }
            currentNode = null
        } else if (currentNode != null) {
            return currentNode
        }

        if (searchAllDescendants) {
            // Takes the first match from nested graphs in the array's ascending key order.
            currentNode = entries.valueIterator().asSequence().firstNotNullOfOrNull { child ->
                if (child is g0_2 && child != lastVisited) {
                    // Search any child nav graphs unless we already visited them
                    child.f.findDestinationInternal(destinationId, parent, searchChildren, true)
                } else {
                    null
                }
            }
        }
        if (currentNode == null) {
            // Fall back to the enclosing graph unless it was the one just visited
            val graph = parent.c
            // Trace: a nested graph searched from here gets this graph as lastVisited, so when its
            // own fallback reaches this graph it returns null instead of recursing back.
            if (graph != null && graph != lastVisited) {
                return graph.f.findDestinationInternal(destinationId, parent, searchChildren, searchAllDescendants)
            }
            return null
        }
        return currentNode
    }

    fun findDestinationByRoute(
        route: String,
        searchParentsForChildren: Boolean
    ): e0_2? {
        // Look among this graph's own nodes first
        val currentDestination = entries.valueIterator().asSequence().firstOrNull {
            it.b.e.equals(route, ignoreCase = false) || it.b.a(route) != null
        }
        if (currentDestination == null) {
            // Then ask the enclosing graph, if allowed
            if (searchParentsForChildren) {
                val graph = parent.c
                if (graph != null) {
                    // A blank route returns null here instead of being passed to the enclosing
                    // graph.
                    if (route.isBlank()) {
                        return null
                    }
                    return graph.f.findDestinationByRoute(route, true)
                }
            }
            return null
        }
        return currentDestination
    }

    fun findMatch(
        previousMatch: e0_2.b_2?,
        appLinkRequest: d0_2,
        searchParentsForChildren: Boolean,
        searchChildrenForSelf: e0_2?
    ): e0_2.b_2? {
        // Every node except searchChildrenForSelf is asked for a match, and the greatest by
        // natural ordering is kept.
        val bestMatch = parent.mapNotNull {
            if (it != searchChildrenForSelf) {
                it.l(appLinkRequest)
            } else {
                null
            }
        }.maxOrNull()
        // The result is the greatest of previousMatch, this graph's best and the enclosing graph's
        // match; nulls are dropped, so it is null only when all three are.
        val graph = parent.c

        // checks previous result with the new result.
        return listOfNotNull(
            previousMatch, bestMatch,
            if (graph != null && searchParentsForChildren && graph != searchChildrenForSelf) {
                graph.m(appLinkRequest, parent)
            } else {
                null
            }
        ).maxOrNull()
    }

    public fun setStartDestination(startDestRoute: KSerializer<*>, routeMap: (e0_2) -> String) {
        val routeHash = n_2.b(startDestRoute)
        val foundDest = findDestination(routeHash)
        if (foundDest != null) {
            this@NavGraphImpl.setStartDestinationRoute(routeMap(foundDest))
            // Set after the route call, which stores the route's hash, so the serializer's id
            // overwrites it.
            startDestId = routeHash
        } else {
            throw IllegalArgumentException(
            "Cannot find startDestination ${startDestRoute.descriptor.serialName} from NavGraph. " +
                "Ensure the starting NavDestination was added with route from KClass."
                )
        }
    }


    fun setStartDestinationRoute(
        route: String?,
    ) {
        startDestId = route?.let {
            // A start route equal to the graph's own route is rejected.
            if (it == parent.b.e) {
                throw IllegalArgumentException(
                    "Start destination $route cannot use the same route as the graph $parent"
                )
            }
            require(it.isNotBlank()) { "Cannot have an empty start destination route" }
            "android-app://androidx.navigation/$it".hashCode()
        } ?: 0
        startDestinationRoute = route
    }

}
