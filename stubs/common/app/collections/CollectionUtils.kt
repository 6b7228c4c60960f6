// Stands in for kotlin.collections.CollectionsKt.getOrNull(list, index) under the holder name app.collections.CollectionUtils
// (Java callers: lookup(index, list)).
package app.collections

object CollectionUtils {
    @JvmStatic fun lookup(index: Int, list: List<*>): Any? = list.getOrNull(index)
}
