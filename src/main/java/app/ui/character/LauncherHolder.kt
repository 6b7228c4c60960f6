// The pieces of activity-compose's rememberLauncherForActivityResult that ContentLambda kind 0 (its effect body) uses:
// the holder of the registered launcher, the effect's disposal, and the registry's register under its shrunk name d.
package app.ui.character

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher

/** The launcher registered for the current registry and key; the returned launcher launches through it. */
class LauncherHolder {
    /**
     * Null until a launcher is stored; dispose reads it with a safe call, so an empty holder
     * unregisters nothing.
     */
    @JvmField var launcher: ActivityResultLauncher<Any?>? = null
}

/** Unregisters the holder's launcher when the effect leaves the composition. */
class LauncherDisposable(private val holder: LauncherHolder) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        holder.launcher?.unregister()
    }
}

/**
 * Hands key, contract and callback straight to the receiver's register and returns the launcher it
 * gives back, unchanged.
 */
fun f.e_2.d(key: String, contract: g.a_2, callback: ActivityResultCallback<Any?>): ActivityResultLauncher<Any?> =
    register(key, contract, callback)
