// Stand-in for navigation-common/runtime (androidx.navigation): destinations with route patterns, back stack
// entries (each a ViewModelStoreOwner with its arguments), nav options, argument types.
package androidx.navigation

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer

typealias NavController = h5.x_2
typealias NavHostController = h5.j0_2

/** A destination: its route pattern ("character/{characterId}"), arguments and what it shows. */
open class NavDestination(val route: String?) : h5.e0_2() {
    val arguments = LinkedHashMap<String, NavArgument>()
    /** The graph holding this destination. */
    var parent: NavGraph? = null
    /** Its id (from its route). */
    val info: Info get() = Info(route?.hashCode() ?: 0)
    class Info(val id: Int)
    /** The composable content: (AnimatedContentScope, NavBackStackEntry) -> Unit */
    var content: Any? = null
    override fun toString() = "Destination($route)"
    /** arguments, as the copied navigation code (app.dispatch.DispatchCallback) reads them */
    fun arguments(): Map<String, NavArgument> = arguments
    /** The arguments' defaults, overridden by [args]; null when there are neither. */
    fun addInDefaultArgs(args: Bundle?): Bundle? {
        if (args == null && arguments.isEmpty()) return null
        val merged = Bundle()
        for ((name, argument) in arguments) if (argument.defaultValue != null) merged.putAll(androidx.core.os.bundleOf(name to argument.defaultValue))
        if (args != null) merged.putAll(args)
        return merged
    }
}

class NavGraph(route: String?) : NavDestination(route), app.config.g0_2 {
    val nodes = ArrayList<NavDestination>()
    var startDestinationRoute: String? = null
    val graphInfo: GraphInfo get() = GraphInfo(startDestinationRoute?.hashCode() ?: 0)
    class GraphInfo(val startDestinationId: Int)
    val routes: List<String?> get() = nodes.map { it.route }

    /** The destination whose pattern matches [path], with the arguments read from it. */
    fun match(path: String): Pair<NavDestination, Bundle>? {
        for (d in nodes) {
            val args = matchRoute(d, path) ?: continue
            return d to args
        }
        return null
    }

    private fun matchRoute(d: NavDestination, path: String): Bundle? {
        val pattern = d.route ?: return null
        val (patPath, patQuery) = pattern.split('?', limit = 2).let { it[0] to it.getOrNull(1) }
        val (reqPath, reqQuery) = path.split('?', limit = 2).let { it[0] to it.getOrNull(1) }
        val ps = patPath.split('/')
        val rs = reqPath.split('/')
        if (ps.size != rs.size) return null
        val bundle = Bundle()
        for ((name, arg) in d.arguments) if (arg.defaultValue != null) put(bundle, name, arg, arg.defaultValue.toString())
        for (i in ps.indices) {
            val p = ps[i]
            if (p.startsWith("{") && p.endsWith("}")) put(bundle, p.substring(1, p.length - 1), d.arguments[p.substring(1, p.length - 1)], rs[i])
            else if (p != rs[i]) return null
        }
        if (patQuery != null && reqQuery != null) {
            val wanted = patQuery.split('&').mapNotNull { q -> q.split('=', limit = 2).takeIf { it.size == 2 } }
                .associate { (k, v) -> k to v.trim('{', '}') }
            for (q in reqQuery.split('&')) {
                val kv = q.split('=', limit = 2)
                val name = wanted[kv[0]] ?: continue
                put(bundle, name, d.arguments[name], kv.getOrElse(1) { "" })
            }
        }
        return bundle
    }

    private fun put(b: Bundle, name: String, arg: NavArgument?, raw: String) {
        // A number that does not parse is skipped, and any text but "true" gives false, while
        // navigation's NavType.parseValue throws on both.
        when (arg?.type) {
            NavType.LongType -> raw.toLongOrNull()?.let { b.putLong(name, it) }
            NavType.IntType -> raw.toIntOrNull()?.let { b.putInt(name, it) }
            NavType.BoolType -> b.putBoolean(name, raw.toBoolean())
            NavType.FloatType -> raw.toFloatOrNull()?.let { b.putFloat(name, it) }
            else -> b.putString(name, if (raw == "null" && arg?.nullable == true) null else raw)
        }
    }
}

/** One entry of the back stack: its destination, arguments, and own ViewModels. */
class NavBackStackEntry(val destination: NavDestination, arguments: Bundle?, val route: String? = destination.route) : h5.u_2(destination), ViewModelStoreOwner {
    val id: String = java.util.UUID.randomUUID().toString()
    var arguments: Bundle? = arguments
        internal set
    override val viewModelStore = ViewModelStore()
    val savedStateHandle: androidx.lifecycle.SavedStateHandle by lazy {
        androidx.lifecycle.SavedStateHandle(arguments?.keySet()?.associateWith { @Suppress("DEPRECATION") arguments?.get(it) } ?: emptyMap())
    }
    internal fun clear() {
        viewModelStore.clear()
        h.isAddedToBackStack = false
        h.lifecycleRegistry.currentState = androidx.lifecycle.Lifecycle.State.DESTROYED
    }
    override fun toString() = "NavBackStackEntry($route)"
    /** its shrunk inner state (NavBackStackEntryImpl, u_2.h): h.a() = arguments */
    val impl: EntryState get() = h
    class EntryState(private val entry: NavBackStackEntry) : androidx.lifecycle.LifecycleOwner {
        fun a(): Bundle? = entry.arguments
        fun arguments(): Bundle? = a()
        /** On the back stack from its making until it is popped (then its lifecycle is DESTROYED). */
        var isAddedToBackStack = true
        val lifecycleRegistry = androidx.lifecycle.LifecycleRegistry.createUnsafe(this).apply { currentState = androidx.lifecycle.Lifecycle.State.CREATED }
        override val lifecycle: androidx.lifecycle.Lifecycle get() = lifecycleRegistry
        /** The entry owns its view models; the default factory makes the view model holding its SavedStateHandle. */
        val owner: ViewModelStoreOwner get() = entry
        val defaultFactory = lazy { androidx.lifecycle.viewmodel.viewModelFactory { initializer { navinternal.CpsNavigator.SavedStateViewModel(entry.savedStateHandle) } } }
    }
}

class NavOptions(val popUpToRoute: String?, val popUpToInclusive: Boolean, val launchSingleTop: Boolean, val restoreState: Boolean)

class PopUpToBuilder {
    var inclusive: Boolean = false
    var saveState: Boolean = false
}

class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    var restoreState: Boolean = false
    var popUpToRoute: String? = null
        private set
    private var inclusive = false
    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        // PopUpToBuilder.saveState is dropped here, while navigation's NavOptions keeps it.
        inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }
    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        // Ignores the id and leaves popUpToRoute as it was, while navigation's builder sets that
        // id as the destination to pop up to.
        inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }
    fun build() = NavOptions(popUpToRoute, inclusive, launchSingleTop, restoreState)
}

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = NavOptionsBuilder().apply(optionsBuilder).build()

open class NavType<T>(val isNullableAllowed: Boolean, val name: String) {
    companion object {
        @JvmField val IntType = NavType<Int>(false, "integer")
        @JvmField val LongType = NavType<Long>(false, "long")
        @JvmField val FloatType = NavType<Float>(false, "float")
        @JvmField val BoolType = NavType<Boolean>(false, "boolean")
        @JvmField val StringType = NavType<String?>(true, "string")
    }
}

class NavArgument(val type: NavType<*>, val nullable: Boolean, val defaultValue: Any?)

typealias NavArgumentBuilder = app.config.ConfigBuilder

typealias NamedNavArgument = app.config.q_2
operator fun NamedNavArgument.component1() = name
operator fun NamedNavArgument.component2() = argument

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): navigation.NavArgument =
    navigation.NavArgument(name, NavArgumentBuilder().apply(builder).build())

typealias NavDeepLink = app.config.c0_2
typealias NavGraphBuilder = navigation.ScreenBuilder
