// Stands in for a merged LifecycleEventObserver of the shrunk build (androidx.lifecycle.q_2); kind 2 is the
// saved-state registry's observer: saving is allowed from ON_START and not after ON_STOP (target's restoreAllowed).
package androidx.lifecycle

class q_2(val target: Any?, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // In this stub any kind but 2 ignores every event.
        if (kind != 2 || target == null) return
        if (event != Lifecycle.Event.ON_START && event != Lifecycle.Event.ON_STOP) return
        target.javaClass.getMethod("setRestoreAllowed", Boolean::class.javaPrimitiveType)
            .invoke(target, event == Lifecycle.Event.ON_START)
    }
}
