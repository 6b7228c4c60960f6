// Stand-ins for SaveableStateHolder's per-key registry holder and the disposable that drops it again, as
// runtime.effects.DispatchingLambda kind 4 registers them in a SaveableStateStore.
package saveable

class RegistryHolder(val key: Any?)

class RegistryDisposable(val store: SaveableStateStore, val key: Any?, val holder: RegistryHolder) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        if (store.registries[key] === holder) store.registries.remove(key)
    }
}
