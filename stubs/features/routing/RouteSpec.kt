// Stands in for navigation's route spec of a destination (its key), for app/ui/actions/GenericDispatch.java kinds 25, 28.
package routing

class RouteSpec(@JvmField val key: String)
