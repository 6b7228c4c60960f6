// Stands in for navigation's graph destination (its children keyed by id, with the start key), for GenericDispatch.java kind 27.
package app.navigation

class DestinationGraph(parent: Destination?, spec: routing.RouteSpec, @JvmField val children: lookup.KeyedTable) :
    Destination(parent, spec)
