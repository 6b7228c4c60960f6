// The effect result of runtime.effects.DispatchingLambda kind 6: disposing it takes the listener out of the list
// again. The subscriber is the handle it was made for.
package subscription

interface Subscriber

class RemovalDisposable(val handle: Subscriber, val listener: listeners.Listener, val list: androidx.compose.runtime.snapshots.SnapshotStateList<listeners.Listener>) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        list.remove(listener)
    }
}
