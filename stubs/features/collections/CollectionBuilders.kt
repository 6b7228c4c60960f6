// Stands in for Kotlin's buildList finish (ListBuilder.build), for app/ui/actions/GenericDispatch.java kind 12.
package collections

object CollectionBuilders {
    /**
     * Returns a new list and leaves the builder writable, unlike Kotlin's ListBuilder.build, which
     * makes the builder read-only and returns the builder itself.
     */
    @JvmStatic fun build(builder: builders.CollectionBuilder): List<Any?> = builder.toList()
}
