// Colour and rectangle helpers of the app's UI code: a colour from its ARGB number, and an android RectF as a
// Compose Rect.
package graphics

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect

/**
 * Has static helpers only and keeps no state.
 */
object ColorPalette {
    /** The colour whose ARGB number is [argb] (Color(0xFFFFD700) is the favourite star's gold). */
    @JvmStatic fun color(argb: Long): Long = argb

    /**
     * Copies the four edges in order, so a RectF from (0, 0) to (10, 20) becomes Rect(0, 0, 10,
     * 20).
     */
    @JvmStatic fun toComposeRect(rect: RectF): Rect = Rect(rect.left, rect.top, rect.right, rect.bottom)
}
