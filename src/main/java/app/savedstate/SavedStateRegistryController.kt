/*
 * Drives restore and save for a SavedStateAttacher. performRestore attaches the registry if needed
 * and, only before the owner reaches STARTED and only once, stores the nested bundle found under
 * the registry key as restoredState. performSave merges that restored state with each registered
 * provider's current output and writes the result back under the same key. performRestore
 * therefore has to run before the owner starts.
 */
package app.savedstate

import db.sqlite.DispatchLambda
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import l1.bundleOf
import app.savedstate2.SavedStateAttacher
import androidx.savedstate.SavedStateRegistry

class SavedStateRegistryController private constructor(val registry: SavedStateAttacher) {

    /**
     * The handles provider is built over the same registry this controller restores and saves.
     */
    val handlesProvider = SavedStateHandlesProvider(registry)

    fun performRestore(savedState: Bundle?) {
        val owner = registry.owner
        // The registry is attached before any restore, so a restore call also performs attachment.
        if (!registry.attached) {
            registry.attach()
        }
        // Restoring is only allowed once, before the owner has been started
        if (owner.lifecycle.currentState < Lifecycle.State.STARTED) {
            if (!registry.restored) {
                var restoredState: Bundle? = null
                // A missing key leaves restoredState null; a key that is present but does not
                // yield a bundle raises keyNotFoundError.
                if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    restoredState = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        ?: keyNotFoundError("androidx.lifecycle.BundlableSavedStateRegistry.key")
                }
                registry.restoredState = restoredState
                registry.restored = true
                return
            }
            // This path is reached when the restored flag is already true.
            io.ktor.http.a_2.s("SavedStateRegistry was already restored.")
            return
        }
        // This path is reached when the owner is STARTED or later, with the current state passed
        // along with the message.
        io.ktor.http.a_2.r(owner.lifecycle.currentState, "performRestore cannot be called when owner is ")
    }

    fun performSave(savedState: Bundle) {
        val state = bundleOf()
        val restoredState = registry.restoredState
        // Restored entries are copied first, so a provider with the same key overwrites them; for
        // example, a restored "a" and a provider "a" leave only the provider's new bundle under
        // "a".
        if (restoredState != null) {
            state.putAll(restoredState)
        }
        // The registry lock is held while iterating the providers.
        synchronized(registry.lock) {
            for (entry in registry.providers.entries) {
                val key = entry.key as String
                val saved = (entry.value as SavedStateRegistry.SavedStateProvider).saveState()
                state.putBundle(key, saved)
            }
        }
        // An empty merge writes nothing, so with no restored state and no providers the out bundle
        // is left unchanged.
        if (!state.isEmpty) {
            savedState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        }
    }

    /** The names the navigation copies (app.navigation.EntryStateHolder) call these by: a the registry, a(bundle) restore. */
    val a: SavedStateAttacher get() = registry

    /**
     * This is the same restore as performRestore, with the same once-only and before-STARTED
     * rules.
     */
    fun a(savedState: Bundle?) = performRestore(savedState)

    companion object Factory {
        /** Factory and create under the names EntryStateHolder calls them by (g_2.c.a(owner)). */
        val c: Factory get() = this

        fun a(owner: SavedStateOwner): SavedStateRegistryController = create(owner)


        fun create(owner: SavedStateOwner): SavedStateRegistryController {
            // Each controller gets a new SavedStateAttacher bound to the owner, together with a
            // DispatchLambda over the same owner.
            val registry = SavedStateAttacher(owner, DispatchLambda(owner, 22))
            return SavedStateRegistryController(registry)
        }

    }
}
