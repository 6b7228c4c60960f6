// Stand-in for navigation's graph builder and arguments under the names app.config.* : h0_2 (NavGraphBuilder: g the
// navigator provider, l its destinations), j0_2 (a NavHostController), q_2 (NamedNavArgument: a name, b argument),
// c0_2 (NavDeepLink), ConfigBuilder / ConfigKey (the argument builder: REQUIRED is a long id, OPTIONAL an int with
// its default in settings).
package app.config

import androidx.navigation.NavArgument
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavType

open class j0_2(context: android.content.Context) : h5.j0_2(context)

/** Gives the navigator of a class (b), making it once. */
class NavigatorProvider {
    private val navigators = HashMap<Class<*>, Any>()
    /**
     * Makes the navigator with its no-argument constructor on first request, while navigation's
     * NavigatorProvider throws for a navigator that was never added.
     */
    fun b(type: Class<*>): Any = navigators.getOrPut(type) { type.getDeclaredConstructor().newInstance() }
}

open class h0_2(val startDestination: String, val route: String?) {
    @JvmField val g = NavigatorProvider()
    @JvmField val l: MutableList<Any?> = ArrayList()
    val destinations: MutableList<NavDestination> get() = @Suppress("UNCHECKED_CAST") (l as MutableList<NavDestination>)
    fun build(): NavGraph = NavGraph(route).also { g ->
        g.nodes.addAll(l.filterIsInstance<NavDestination>())
        g.nodes.forEach { it.parent = g }
        g.startDestinationRoute = startDestination
    }
}

open class q_2(@JvmField val a: String, @JvmField val b: NavArgument) {
    val name: String get() = a
    val argument: NavArgument get() = b
}

open class c0_2(val uriPattern: String? = null) {
    /** The argument names in the pattern's {braces} (runtime-2: app.navigation.UnseenStringFilter reads them). */
    fun c(): List<String> = Regex("\\{(.+?)\\}").findAll(uriPattern ?: "").map { it.groupValues[1] }.toList()

    /** Whether a match of this link is exact (runtime-2: app.navigation.DeepLinkResolver reads p). */
    @JvmField var p: Boolean = true

    /** The arguments of a uri matching the pattern, or null when it doesn't match (getMatchingArguments). */
    fun d(uri: android.net.Uri, arguments: Map<*, *>): android.os.Bundle? {
        val regex = Regex((uriPattern ?: "").split(Regex("\\{.+?\\}")).joinToString("([^/?#]+)") { Regex.escape(it) })
        val match = regex.matchEntire(uri.toString()) ?: return null
        // Every argument is put as a decoded string and the arguments map goes unused, while
        // navigation parses each value by its NavType.
        return android.os.Bundle().apply { c().forEachIndexed { i, name -> putString(name, android.net.Uri.decode(match.groupValues[i + 1])) } }
    }

    /** How many leading path segments the uri shares with the pattern (calculateMatchingPathSegments). */
    fun b(uri: android.net.Uri): Int {
        val own = android.net.Uri.parse(uriPattern ?: "").pathSegments
        return uri.pathSegments.zip(own).takeWhile { (a, b) -> a == b }.size
    }
}

enum class ConfigKey { REQUIRED, OPTIONAL }

class ConfigSettings {
    var value: Any? = null
    var hasValue: Boolean = false
}

class ConfigBuilder {
    var type: NavType<*> = NavType.StringType
    var nullable: Boolean = false
    val settings = ConfigSettings()
    var defaultValue: Any?
        get() = settings.value
        set(v) { settings.value = v; settings.hasValue = true }
    fun setOption(key: ConfigKey) { type = if (key == ConfigKey.REQUIRED) NavType.LongType else NavType.IntType }
    fun build() = NavArgument(type, nullable, if (settings.hasValue) settings.value else null)
}

/** Navigation's names as app.dispatch.DispatchCallback imports them. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavBackStackEntryState = h5.v_2
typealias NavDestination = androidx.navigation.NavDestination
typealias Navigator = h5.r0_2
