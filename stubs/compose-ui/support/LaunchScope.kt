// Stand-in name of kotlinx's CoroutineScope as navigation-compose's NavHost lambdas capture it (package support).
package support

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
