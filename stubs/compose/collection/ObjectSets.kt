// Stand-in for androidx.collection's mutableObjectSetOf as the shrunk build names it (collection.ObjectSets); the
// served collection artifact has no ObjectSet, so a plain insertion-ordered set stands in.
package collection

object ObjectSets {
    @JvmStatic fun <E> mutableObjectSetOf(): MutableSet<E> = LinkedHashSet()
}
