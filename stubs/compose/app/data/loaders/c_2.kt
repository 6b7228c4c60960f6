// Stand-in for Compose UI's AndroidViewHolder under its shrunk name app.data.loaders.c_2: the ViewGroup that hosts an
// Android view inside a composition. a is its nested-scroll dispatcher (c = dispatchPreFling of a packed velocity,
// answering what it consumed; EntityLoadJob kind 0); e (hasUpdateBlock), view, update, layoutNode and the snapshot
// observer k(holder) are what ViewUpdateLambda reads. The stand-in measures and draws nothing: nothing is consumed,
// invalidating the node's layer (E) does nothing, and the observer runs the update block without watching reads.
package app.data.loaders

import android.content.Context
import android.view.View
import android.view.ViewGroup

open class c_2(context: Context) : ViewGroup(context) {
    @JvmField val a = Dispatcher()
    @JvmField var e = false
    lateinit var view: View
    var update: () -> Unit = {}
        set(value) {
            field = value
            e = true
        }
    val layoutNode = LayoutNode()
    private val snapshotObserver = snapshots.SnapshotStateObserver { it.invoke() }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    class Dispatcher {
        suspend fun c(velocity: Long): Long = 0L
    }

    class LayoutNode {
        fun E() {}
    }

    companion object {
        /** OnCommitAffectingUpdate: the stand-in observer reports no changed reads, so it is not called. */
        @JvmField val z: (c_2) -> Unit = {}

        @JvmStatic fun k(holder: c_2): snapshots.SnapshotStateObserver = holder.snapshotObserver
    }
}
