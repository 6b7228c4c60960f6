// Stands in for the int-keyed table of a navigation graph's children (with its start key), for GenericDispatch.java kind 27.
package lookup

class KeyedTable(@JvmField val startKey: Int, private val entries: Map<Int, Any?>) {
    fun get(key: Int): Any? = entries[key]
}
