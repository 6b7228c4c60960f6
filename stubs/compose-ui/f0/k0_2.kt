// Stand-in for Compose foundation's LazyListState.scrollToItem lambda (f0.k0_2, a compiled suspend lambda run in
// the state's scroll(priority, block)): moves the list to [index] / [offset] at once.
package f0

class k0_2(@JvmField val state: e0_2, @JvmField val index: Int, @JvmField val offset: Int, completion: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.d.a.g(index)
        state.d.b.g(offset)
        return Unit
    }
}
