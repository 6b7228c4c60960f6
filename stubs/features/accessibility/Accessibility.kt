// Stand-in for Compose's platform accessibility manager (AndroidAccessibilityManager) as the snackbar timeout
// reads it: the real Android AccessibilityManager and its recommended timeout.
package accessibility

import android.view.accessibility.AccessibilityManager

interface ProbeHolder

class AndroidProbeHolder(@JvmField val accessibilityManager: AccessibilityManager) : ProbeHolder

object TimeoutCompat {
    @JvmStatic
    fun recommendedTimeoutMillis(manager: AccessibilityManager, millis: Int, flags: Int): Int =
        manager.getRecommendedTimeoutMillis(millis, flags)
}
