// Stand-in for lifecycle-runtime-compose's LifecycleStopOrDisposeEffectResult: what a start effect returns; stop()
// runs its stop-or-dispose block.
package runtime.effects

fun interface StopHandle {
    fun stop()
}
