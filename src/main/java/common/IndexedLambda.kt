/*
 * Maps an index to the list element at that position. A null element, or an index outside the
 * list, throws.
 */
package common

/** A lambda over a list by index (kind 25: the details pager's page key, the id of the action on that page). */
class IndexedLambda(val items: List<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = items[index as Int]!!
}
