// Stand-in for Compose foundation's lazy lists under their shrunk names f0.*: e0_2 (LazyListState: a position kept,
// moved only by the app; d.a its index, h() its layout info), c_2 (LazyItemScope), j (LazyListScope in compiled form:
// e items, g(scope, key, content) item), k_2 / x_2 (an item's info: a index, l key). Nothing is laid out, so the layout
// info lists no visible items.
package f0

/** An int the app reads and sets: f() gets, g(v) sets. */
class IntValue(initial: Int) {
    private val state = androidx.compose.runtime.mutableIntStateOf(initial)
    fun f(): Int = state.intValue
    fun g(value: Int) { state.intValue = value }
}

class ScrollPosition(index: Int, offset: Int) {
    @JvmField val a = IntValue(index)
    @JvmField val b = IntValue(offset)
}

interface k_2 {
    val index: Int
    val key: Any
    /** the item's size in pixels: nothing is measured, so 0 */
    val size: Int get() = 0
}

class x_2(@JvmField val a: Int, @JvmField val l: Any, @JvmField val q: Int = 1) : k_2 {
    override val index: Int get() = a
    override val key: Any get() = l
}

class LayoutInfo(@JvmField val k: List<k_2>, val totalItemsCount: Int) {
    val visibleItemsInfo: List<k_2> get() = k
    fun itemCount(): Int = totalItemsCount
}

/** Whether a list can scroll on (a()); it never can, nothing being laid out. */
class ScrollFlags {
    fun a(): Boolean = false
}

open class e0_2(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    @JvmField val d = ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)
    @JvmField val h = ScrollFlags()
    /**
     * Always an empty list with a total count of 0 in this stub; Compose's layout info lists the
     * visible items and the real item count.
     */
    fun h(): LayoutInfo = LayoutInfo(emptyList(), 0)

    val firstVisibleItemIndex: Int get() = d.a.f()
    val firstVisibleItemScrollOffset: Int get() = d.b.f()
    val isScrollInProgress: Boolean get() = false
    /**
     * Always false here, whatever the item count; Compose reports whether more content lies past
     * the end of the list.
     */
    val canScrollForward: Boolean get() = false
    val canScrollBackward: Boolean get() = firstVisibleItemIndex > 0
    val layoutInfo: LayoutInfo get() = h()
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { d.a.g(index); d.b.g(scrollOffset) }
    /**
     * Jumps at once, just as scrollToItem does; Compose animates the scroll.
     */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
    /** scroll(priority, block) in compiled form: runs the compiled suspend lambda [block] with this state as its scope. */
    @Suppress("UNCHECKED_CAST")
    fun b(priority: x.v0_2?, block: Function2<*, *, *>, continuation: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(this, continuation)
}

interface c_2

interface j {
    /** items(count, key, contentType, itemContent) */
    fun e(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>)
    /** item(key, contentType, content) */
    fun c(key: Any?, contentType: Any?, content: Function3<*, *, *, *>) = (this as app.lazy.LazyListScope).item(key, contentType, content)
    companion object {
        /** item(scope, key, content) */
        @JvmStatic fun g(scope: j, key: Any?, content: Function3<*, *, *, *>) = (scope as app.lazy.LazyListScope).item(key, null, content)
    }
}
