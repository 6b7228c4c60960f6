// Stands in for navigation's destination (its parent graph and route spec) as app/ui/actions/GenericDispatch.java kinds 26-28 read it.
package app.navigation

open class Destination(@JvmField val parent: Destination?, @JvmField val spec: routing.RouteSpec)
