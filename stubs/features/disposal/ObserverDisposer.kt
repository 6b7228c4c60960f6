// The effect result of runtime.effects.DispatchingLambda kind 7: disposing it removes the observer from the owner.
package disposal

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposer(val owner: LifecycleOwner, val observer: LifecycleObserver) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = owner.lifecycle.removeObserver(observer)
}
