// Stand-in name: navigation's NavBackStackEntry as the navigation copies (app/navigation) name it: b its destination,
// c its arguments, d the host's lifecycle state, e the view-model store provider, f its id, g its saved state. It owns
// a lifecycle and a saved-state registry, as app.navigation.EntryStateHolder (NavBackStackEntryImpl) expects.
package app.config

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

open class u_2(
    @JvmField val b: e0_2 = e0_2(), @JvmField val c: Bundle? = null,
    @JvmField val d: Lifecycle.State = Lifecycle.State.CREATED, @JvmField val e: p0_2? = null,
    @JvmField val f: String = java.util.UUID.randomUUID().toString(), @JvmField val g: Bundle? = null
) : app.savedstate.SavedStateOwner {
    private val registry by lazy { LifecycleRegistry(this) }
    override val lifecycle: Lifecycle get() = registry
    /**
     * Each call makes a new registry, unlike navigation's back-stack entry, which keeps one for
     * its life.
     */
    override fun getSavedStateRegistry(): app.savedstate.f_2 = app.savedstate2.SavedStateRegistry()
}

/** NavViewModelStoreProvider's name: gives an entry its view-model store. */
interface p0_2
