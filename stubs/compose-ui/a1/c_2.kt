// Stand-in for Compose's MutableVector under its shrunk name a1.c_2 (a node stack for app/ui/action/ActionLoadCoroutine.kt
// kind 3): built from an array and a size, c adds an item.
package a1

class c_2(content: Array<out Any?>, size: Int) {
    /**
     * The first size items are copied here, while Compose's MutableVector keeps the given array as
     * its own storage.
     */
    private val items = ArrayList<Any?>(content.take(size))
    fun c(item: Any?) { items.add(item) }
    fun removeLast(): Any? = if (items.isEmpty()) null else items.removeAt(items.size - 1)
}
