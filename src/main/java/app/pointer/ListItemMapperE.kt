package app.pointer

import kotlin.jvm.internal.Lambda

/** Applies [selector] to the item at the given list index. */
class ListItemMapperE(
    @JvmField val selector: l9.l_2,
    @JvmField val items: List<*>
) : Lambda<Any?>(1), l9.l_2 {

    override fun invoke(index: Any?): Any? {
        // The index must lie in 0 until items.size, or items[position] throws.
        val position = (index as Number).toInt()
        val item = items[position]
        return selector.invoke(item)
    }
}
