// Stand-in name of navigation's NavBackStackEntry as navigation-compose's NavHost lambdas capture it (app.config).
package app.config

typealias NavigationEntry = androidx.navigation.NavBackStackEntry
