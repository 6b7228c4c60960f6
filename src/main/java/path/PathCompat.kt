/*
 * Base class whose companion loads the androidx.graphics.path native library when the companion is
 * initialized.
 */
package path

import android.graphics.Path

abstract class PathCompat(
    path: Path,
    pathMode: PathMode = PathMode.AsQuadratics,
    error: Float = 0.25f
) {
    companion object {
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
