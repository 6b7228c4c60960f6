// A lifecycle observer that hands each lifecycle event to its handler, as runtime.effects.DispatchingLambda kind 7
// registers it (with its scope and kind).
package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleCallbackObserver(val scope: kotlinx.coroutines.CoroutineScope, val kind: Int, val handler: handlers.EventHandler) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = handler.onEvent(event)
}
