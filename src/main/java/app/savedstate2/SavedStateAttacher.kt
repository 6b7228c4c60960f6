/*
 * Attaches a SavedStateRegistry holder to an owner's lifecycle once, only while that lifecycle is
 * INITIALIZED, running onAttach before the observer is added.
 */
package app.savedstate2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.q_2
import app.savedstate.SavedStateOwner

class SavedStateAttacher(val owner: SavedStateOwner, val onAttach: () -> Unit = {}) {
    companion object {
        internal const val NO_FLAGS = 0
    }

    var restored = false
    var attached = false
    var restoreAllowed = true
    var savedState: Bundle? = null

    val registry = SavedStateRegistry()

    fun attach() {
        // Past INITIALIZED, the call returns after the message, leaving attached false and
        // onAttach unrun.
        if (owner.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            io.ktor.http.a_2.s("Restarter must be created only during owner's initialization stage")
            return
        }
        if (!attached) {
            onAttach.invoke()
            owner.lifecycle.addObserver(q_2(this, 2))
            // attached is set only after both steps, so a throw from onAttach leaves it false.
            attached = true
        } else {
            io.ktor.http.a_2.s("SavedStateRegistry was already attached.")
        }
    }

    val components = LinkedHashMap<Any, Any>()

    /** The names SavedStateRegistryController reads the restored bundle, the providers and their lock by. */
    var restoredState: Bundle?
        get() = savedState
        set(value) { savedState = value }
    // Returns the same components map, so writes through either name show in both.
    val providers: MutableMap<Any, Any> get() = components
    val lock = Any()

    /** attach() under the name SavedStateRegistryController.a.a() is called by. */
    fun a() = attach()
}
