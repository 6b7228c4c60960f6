// Stand-in for the scroll-to-top of a lazy list under the names app.ui.actions.CoroutineBlock gives it: ListScroller
// (the list's state; scroll(priority, block) and scrollToItem in compiled form) and ScrollBlock (the jump to an item
// that runs inside scroll, LazyListState.scrollToItem's lambda f0.k0_2).
package app.ui.scroll

import kotlin.coroutines.Continuation

class ListScroller(@JvmField val state: f0.e0_2) {
    fun scroll(priority: x.v0_2, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? = state.b(priority, block, continuation)

    companion object {
        @JvmStatic fun scrollToItem(scroller: ListScroller, index: Int, continuation: Continuation<Any?>): Any? =
            scroller.scroll(x.v0_2.Default, f0.k0_2(scroller.state, index, 0, null), continuation)
    }
}

class ScrollBlock(scroller: ListScroller, index: Int, offset: Int, completion: Any?) :
    Function2<Any?, Any?, Any?> by f0.k0_2(scroller.state, index, offset, completion)
