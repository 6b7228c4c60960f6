/*
 * Turns lifecycle events into one of two behaviours chosen by kind. Kind 0 calls complete with the
 * handler on ON_START and keeps the result in a shared reference. On ON_STOP it stops that result
 * and clears it, so each start/stop cycle creates fresh work. Any other kind keeps a MenuProvider
 * in a ProviderRegistry's list only while the lifecycle is at or above minState. The registry's
 * change callback runs after each add or remove.
 */
package runtime.effects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable
import kotlin.jvm.internal.Ref
import androidx.core.view.MenuProvider
import menu.ProviderRegistry

class LifecycleObserverAdapter(
    val arg1: Any?,
    val arg2: Serializable?,
    val arg3: Any?,
    val kind: Int,
) : LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val handler = this.arg1 as StartScope
                val handle = this.arg2 as Ref.ObjectRef<Any?>
                val complete = this.arg3 as (Any?) -> Any?
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        handle.element = complete.invoke(handler)
                    }

                    Lifecycle.Event.ON_STOP -> {
                        (handle.element as StopHandle?)?.stop()
                        handle.element = null
                    }

                    else -> {}
                }
            }

            else -> {
                val handler = this.arg1 as ProviderRegistry
                val minState = this.arg2 as Lifecycle.State
                val observer = arg3 as MenuProvider
                val onStateChanged = handler.onChanged
                val observers = handler.providers
                // Add on the event that reaches minState, remove on the event that leaves it
                if (event ==
                    when (minState) {
                        Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                        Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                        Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                        else -> null
                    }
                ) {
                    observers.add(observer)
                    onStateChanged.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) handler.removeProvider(observer)
                else if (event ==
                    when (minState) {
                        Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                        Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                        Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                        else -> null
                    }
                ) {
                    observers.remove(observer)
                    onStateChanged.run()
                }
            }
        }
    }
}
