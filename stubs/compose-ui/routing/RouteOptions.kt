// Stand-in name of Compose's SaveableStateHolder as navigation-compose's NavHost lambdas capture it (package routing).
package routing

typealias RouteOptions = h1.c_2
