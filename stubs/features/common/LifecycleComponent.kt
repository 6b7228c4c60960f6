// Stand-ins for a lifecycle-owning component and the observer it registers on itself, as db.sqlite.SupplierLambda
// kind 22 names them (an activity's start registers its own cleaner). The console device has nothing to clean up.
package common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

interface LifecycleComponent {
    fun getLifecycle(): Lifecycle
}

class ComponentObserver(val component: LifecycleComponent) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = Unit
}
