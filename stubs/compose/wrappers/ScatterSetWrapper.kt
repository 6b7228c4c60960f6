// Stand-in for Compose's ScatterSetWrapper (a Set view of a ScatterSet, as snapshot apply observers receive
// changes): set is the table (elements and metadata words) it walks.
package wrappers

class ScatterSetWrapper(val set: Table) : AbstractSet<Any?>() {
    class Table(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

    /**
     * Here a full slot is any non-null element, and metadata is never read; ScatterSet itself
     * finds its full slots from its metadata words.
     */
    override val size: Int get() = set.elements.count { it != null }
    override fun iterator(): Iterator<Any?> = set.elements.filterNotNull().iterator()
}
