// Stand-in name (r1.ColorUtils) of Compose graphics' Color.copy(alpha = ...) on an ARGB Long or a Color.
package r1

object ColorUtils {
    @JvmStatic fun withAlpha(color: Any?, alpha: Float): Long = y_2.b(composeui.Ui.color(color) ?: 0L, alpha)
}
