// Stand-in name: Compose runtime's MutableVector (an array that grows as items are added) as app.dispatch.AndroidTextInput
// names it: content and size.
package vector

class GrowableArray<T>(@JvmField var content: Array<T?>, @JvmField var size: Int) {
    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = element
        return true
    }
}
