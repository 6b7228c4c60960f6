/*
 * Holds per-entry navigation state: values copied from the entry, a lifecycle registry and a
 * saved-state controller. updateState performs the one-time restore and keeps the lifecycle at the
 * lower of the host and max states.
 */
package app.navigation

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a1_2
import androidx.lifecycle.x0_2

import app.config.e0_2
import app.config.p0_2
import app.config.u_2

import l1.t_2

import app.savedstate.g_2

class EntryStateHolder(
    val entry: u_2
) {

    var savedStateRestored = false

    val destination: e0_2 = entry.b

    val arguments: Bundle? = entry.c

    var hostLifecycleState: Lifecycle.State = entry.d

    val viewModelStoreProvider: p0_2? = entry.e

    val id: String = entry.f

    val savedState: Bundle? = entry.g

    val savedStateRegistryController: g_2 = g_2.c.a(entry)

    private val defaultFactory by lazy { a1_2() }

    val lifecycle = LifecycleRegistry(entry)

    var maxLifecycle: Lifecycle.State = Lifecycle.State.INITIALIZED

    /**
     * Reads defaultFactory during construction, so that lazy is created at once.
     */
    val defaultViewModelProviderFactory: a1_2 = defaultFactory

    val savedStateHandle by lazy { SavedStateHandle() }

    /**
     * Returns a new bundle holding the arguments, so changes to it leave the held bundle alone;
     * returns null when there are none.
     */
    fun getArgumentsCopy(): Bundle? {
        val currentArguments = arguments ?: return null
        val bundle = t_2.x(*emptyArray<Pair<String, Any?>>())
        bundle.putAll(currentArguments)
        return bundle
    }

    // Restores saved state once, then moves the lifecycle to the lower of host and max state
    fun updateState() {
        if (!savedStateRestored) {
            savedStateRegistryController.a.a()
            savedStateRestored = true
            if (viewModelStoreProvider != null) {
                x0_2.b(entry)
            }
            savedStateRegistryController.a(savedState)
        }
        // Lifecycle.State ordinals rise from DESTROYED to RESUMED, so host RESUMED with max
        // STARTED yields STARTED, and host CREATED with max RESUMED yields CREATED.
        if (hostLifecycleState.ordinal < maxLifecycle.ordinal) {
            lifecycle.currentState = hostLifecycleState
            return
        }
        lifecycle.currentState = maxLifecycle
    }

    override fun toString(): String {
        // Names u_2, not this class.
        return u_2::class.simpleName + "($id)" + " destination=" + destination
    }

    class SavedStateViewModel(
        val handle: SavedStateHandle
    ) : ViewModel()
}
