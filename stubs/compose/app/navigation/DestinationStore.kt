// Stand-in for the navigation copies' destination store (app.navigation.MissingKeyFilter): destinations by route.
package app.navigation

class DestinationStore {
    @JvmField val destinations: MutableMap<Any?, Any?> = LinkedHashMap()
}
