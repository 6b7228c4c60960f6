/*
 * Checks that SavedStateRegistryController keeps the state it restored when it saves again. A
 * bundle with an old entry is restored under the registry key, and a provider is then added under
 * form. performSave must write both entries into one nested bundle under that same key.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.savedstate2.SavedStateRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SavedStateRegistryControllerTest {
    /**
     * The key under which the controller nests all registry state inside the outer bundle.
     */
    private val key = "androidx.lifecycle.BundlableSavedStateRegistry.key"

    @Test
    fun restored_state_is_saved_again_with_the_providers_state() {
        val owner = object : SavedStateOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
            override fun getSavedStateRegistry(): f_2 = SavedStateRegistry()
        }
        val controller = SavedStateRegistryController.create(owner)
        controller.performRestore(Bundle().apply { putBundle(key, Bundle().apply { putString("old", "kept") }) })
        // The provider is put straight into the providers map, so it is present at performSave
        // without any registration call.
        controller.registry.providers["form"] = androidx.savedstate.SavedStateRegistry.SavedStateProvider { Bundle().apply { putString("name", "Ann") } }
        val out = Bundle()
        controller.performSave(out)
        val saved = out.getBundle(key)!!
        // The restored entry survives because it was never consumed by a provider.
        assertEquals("kept", saved.getString("old"))
        assertEquals("Ann", saved.getBundle("form")!!.getString("name"))
    }
}
