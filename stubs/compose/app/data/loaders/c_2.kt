// Stand-in for Compose UI's AndroidViewHolder under its shrunk name app.data.loaders.c_2, as EntityLoadJob kind 0 uses it:
// a is its nested-scroll dispatcher (c = dispatchPreFling of a packed velocity, answering what it consumed). The
// stand-in hosts no Android views, so nothing is consumed.
package app.data.loaders

open class c_2 {
    @JvmField val a = Dispatcher()

    class Dispatcher {
        suspend fun c(velocity: Long): Long = 0L
    }
}
