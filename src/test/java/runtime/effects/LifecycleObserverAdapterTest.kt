/*
 * Drives a LifecycleRegistry through ON_START and then ON_STOP. It checks that
 * LifecycleObserverAdapter runs the completion lambda once on start and the StopHandle that lambda
 * returned once on stop.
 */
package runtime.effects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

class LifecycleObserverAdapterTest {
    @Test
    fun startEffectRunsOnStartAndStopsOnStop() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks, so the test thread can drive the registry
            // directly.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        var started = 0
        var stopped = 0
        val handle = Ref.ObjectRef<Any?>()
        val complete: (Any?) -> Any? = { started++; StopHandle { stopped++ } }
        owner.registry.addObserver(LifecycleObserverAdapter(StartScope(owner), handle, complete, 0))
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertEquals(1 to 1, started to stopped)
    }
}
