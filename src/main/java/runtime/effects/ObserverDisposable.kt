/*
 * Undoes a lifecycle-bound start: dispose removes the observer from the owner's lifecycle, then
 * stops whatever StopHandle the shared job reference holds, if any.
 */
package runtime.effects

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import runtime.DisposableResult

class ObserverDisposable(
    val lifecycle: LifecycleOwner,
    val observer: LifecycleEventObserver,
    val job: Ref.ObjectRef<Any?>
) : DisposableResult {
    override fun dispose() {
        lifecycle.lifecycle.removeObserver(observer)
        (job.element as StopHandle?)?.stop()
    }
}
