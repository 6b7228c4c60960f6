// Stand-ins for kotlinx-coroutines parts under the names app.photo.PhotoSaveTask gives them: the root scope
// (GlobalScope), the start modes (CoroutineStart), a deferred result, and runInterruptible's thread state.
package app.coroutines

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** GlobalScope: a scope bound to no job. */
object RootScope : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = EmptyCoroutineContext
}

/** CoroutineStart's modes. */
enum class StartMode { DEFAULT, LAZY, ATOMIC, UNDISPATCHED }

/** A CompletableDeferred read without suspending. */
class DeferredResult {
    @JvmField val deferred = CompletableDeferred<Any?>()
    fun isCompleted(): Boolean = deferred.isCompleted
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getResult(): Any? = deferred.getCompleted()
}

/**
 * runInterruptible's thread state: 0 working, 1 finished, 2 interrupting, 3 interrupted. Completion of the
 * job interrupts the thread that made it while it is still working.
 */
class InterruptibleState : (Throwable?) -> Unit {
    @JvmField @Volatile var state: Int = 0
    @JvmField var cancelHandle: DisposableHandle? = null
    private val target: Thread = Thread.currentThread()

    override fun invoke(cause: Throwable?) {
        while (true) {
            val current = state
            if (current != 0) return
            if (STATE.compareAndSet(this, 0, 2)) {
                target.interrupt()
                state = 3
                return
            }
        }
    }

    fun clearInterrupt() {
        while (true) {
            when (val current = state) {
                0 -> if (STATE.compareAndSet(this, 0, 1)) { cancelHandle?.dispose(); return }
                2 -> {}
                3 -> { Thread.interrupted(); return }
                else -> invalidState(current)
            }
        }
    }

    companion object {
        @JvmField val STATE: AtomicIntegerFieldUpdater<InterruptibleState> =
            AtomicIntegerFieldUpdater.newUpdater(InterruptibleState::class.java, "state")

        @JvmStatic fun invalidState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}
