// Stands in for Kotlin's list builder (buildList's ListBuilder), for app/ui/actions/GenericDispatch.java kind 12.
package builders

class CollectionBuilder : ArrayList<Any?>()
