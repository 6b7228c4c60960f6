// Stand-in for navigation's NavController (androidx.navigation.NavController, shrunk name h5.x_2) and
// NavHostController (h5.j0_2): a back stack of entries over a graph of routes. navigate(route) pushes the entry
// of the destination whose route pattern matches (its {arguments} are read from the path), popBackStack and
// navigateUp pop it; the stack is state, so NavHost recomposes to the new top.
package h5

import android.os.Bundle
import androidx.compose.runtime.mutableStateListOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

open class x_2(val context: android.content.Context) {
    private val stack = mutableStateListOf<NavBackStackEntry>()
    /** The graph NavHost set (routes and their destinations). */
    var graph: NavGraph = NavGraph(null)
    /** Whether a deep link was handled (kept for state saving). */
    @JvmField var e: Boolean = false
    /** The controller's state under its shrunk names (what saving and the compiled callers read). */
    @JvmField val b = Impl(this)
    val impl: Impl get() = b
    var deepLinkHandled: Boolean
        get() = e
        set(value) { e = value }

    val currentBackStack: List<NavBackStackEntry> get() = stack
    val currentBackStackEntry: NavBackStackEntry? get() = stack.lastOrNull()
    val previousBackStackEntry: NavBackStackEntry? get() = if (stack.size > 1) stack[stack.size - 2] else null
    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, navOptions(builder))

    fun navigate(route: String, navOptions: NavOptions? = null) {
        val (destination, args) = graph.match(route) ?: throw IllegalArgumentException(
            "Navigation destination that matches route $route cannot be found in the navigation graph ${graph.routes}")
        // Only popUpToRoute and its inclusive flag are read from the options, so saving and
        // restoring state are ignored; NavController honours both.
        if (navOptions?.popUpToRoute != null) popBackStack(navOptions.popUpToRoute, navOptions.popUpToInclusive)
        // single top: the top left after the pop is kept when it is the same destination
        val top = currentBackStackEntry
        if (navOptions?.launchSingleTop == true && top != null && top.destination === destination) {
            top.arguments = args
            return
        }
        stack.add(NavBackStackEntry(destination, args, route))
    }

    /** navigate(route, navOptions) under its shrunk name. */
    fun l(route: String, navOptions: NavOptions?) = navigate(route, navOptions)

    fun popBackStack(): Boolean {
        if (stack.isEmpty()) return false
        stack.removeAt(stack.size - 1).clear()
        return stack.isNotEmpty()
    }

    /**
     * saveState is ignored, and popped entries are cleared and never kept for a later restore,
     * unlike NavController.
     */
    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean = false): Boolean {
        val index = stack.indexOfLast { it.destination.route == route || it.route == route }
        if (index < 0) return false
        while (stack.size > (if (inclusive) index else index + 1)) stack.removeAt(stack.size - 1).clear()
        return true
    }

    /** Pops the top entry unless it is the only one. */
    fun navigateUp(): Boolean = if (stack.size > 1) popBackStack() else false

    /** The start destination, once NavHost set the graph. */
    internal fun start(startRoute: String) {
        if (stack.isEmpty()) navigate(startRoute)
    }

    companion object {
        /** navigate(controller, route) */
        @JvmStatic fun a(controller: x_2, route: String) = controller.navigate(route)
    }
}

/** The NavController's inner state: f the back queue, m saved back stacks, l back stack ids, s the navigators;
 *  l(route, options) navigates. */
class Impl(private val controller: x_2) {
    val f: List<NavBackStackEntry> get() = controller.currentBackStack
    @JvmField val m: MutableMap<String, kotlin.collections.ArrayDeque<v_2>> = LinkedHashMap()
    @JvmField val l: MutableMap<Int, String?> = LinkedHashMap()
    @JvmField val s = Navigators()
    /** m, l and the states waiting for the graph under the names of the controller's restore (DispatchCallback kind 14) */
    val backStackStates get() = m
    val backStackMap get() = l
    var navigatorStateToRestore: Bundle? = null
    var backStackToRestore: Array<Bundle>? = null
    fun l(route: String, navOptions: NavOptions?) = controller.navigate(route, navOptions)
}

class Navigators {
    @JvmField val a: MutableMap<String, r0_2> = LinkedHashMap()
}

/** A Navigator (of a kind of destination): navigate gives the destination an entry shows (this one, or null to drop
 *  it); state() makes the entries. */
abstract class r0_2 {
    open fun navigate(destination: NavDestination): NavDestination? = destination
    fun state(): NavigatorState = NavigatorState
}

object NavigatorState {
    fun createBackStackEntry(destination: NavDestination, arguments: Bundle?) = NavBackStackEntry(destination, arguments)
}

open class j0_2(context: android.content.Context) : x_2(context)

/** A back stack entry under its shrunk name (what Java reads it by): b its destination, h its inner state. */
abstract class u_2(@JvmField val b: e0_2) {
    @JvmField val h = androidx.navigation.NavBackStackEntry.EntryState(this as androidx.navigation.NavBackStackEntry)
}

/** A destination under its shrunk name; a_2.b gives its hierarchy (itself, then each parent graph). */
abstract class e0_2 {
    object a_2 {
        @JvmStatic fun b(destination: e0_2): Iterable<e0_2> =
            generateSequence(destination as NavDestination) { it.parent }.asIterable()
    }

    companion object {
        @JvmField val e = a_2
    }
}

/** A back stack entry's saved form (NavBackStackEntryState): b() gives it as a Parcelable (its route and arguments),
 *  which the state restore reads back. */
class v_2(private val state: Bundle) {
    constructor(entry: u_2) : this(Bundle().apply {
        putString("route", (entry as NavBackStackEntry).route)
        putBundle("arguments", entry.arguments)
    })
    fun b(): android.os.Parcelable = state
}
