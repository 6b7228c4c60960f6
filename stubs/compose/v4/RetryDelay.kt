// Stand-in for a shrunk holder of static helpers (v4.RetryDelay, R8 merged several libraries' top-level functions
// here). Written so far: Compose text's ellipsis paddings of a Layout line (LayoutCompat getEllipsizedLeftPadding /
// getEllipsizedRightPadding), as app/text2/EllipsisMarginSpan uses them; kotlinx-coroutines' delay (in compiled form)
// and isActive, as app/ui/actions/CoroutineBlock uses them. Other members belong here too.
package v4

import android.graphics.Paint
import android.text.Layout
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

object RetryDelay {
    @JvmStatic
    fun delay(timeMillis: Long, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun isActive(context: kotlin.coroutines.CoroutineContext): Boolean = context[kotlinx.coroutines.Job]?.isActive ?: true

    private const val ELLIPSIS = "\u2026"

    private fun divisor(layout: Layout, line: Int) =
        if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) 2 else 1

    /** The left padding of an ellipsized left-to-right line whose text starts left of 0. */
    @JvmStatic
    fun lineLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT || lineLeft >= 0) return 0f
        val ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line)
        val length = (layout.getPrimaryHorizontal(ellipsisIndex) - lineLeft) + paint.measureText(ELLIPSIS)
        return abs(lineLeft) + (layout.width - length) / divisor(layout, line)
    }

    /** The right padding of an ellipsized right-to-left line whose text ends right of the layout width. */
    @JvmStatic
    fun ellipsisWidth(layout: Layout, line: Int, paint: Paint): Float {
        if (layout.getEllipsisCount(line) <= 0) return 0f
        val lineRight = layout.getLineRight(line)
        if (layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT || layout.width >= lineRight) return 0f
        val ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line)
        val length = (lineRight - layout.getPrimaryHorizontal(ellipsisIndex)) + paint.measureText(ELLIPSIS)
        return (layout.width - lineRight) - (layout.width - length) / divisor(layout, line)
    }

    /**
     * The app's homebrew editor as the routes call it in the compiled form (ScreenContentLambda kind 2: a new action,
     * ParamScreenLambda kind 1: the action [actionId]); its body is app/savedstate/AppUtilsKt's ShowProfileScreen.
     */
    @JvmStatic
    fun retryWith(actionId: Long?, onDone: Function0<*>, onBack: Function0<*>, viewModel: app.card.ui.CreatureViewModel?, composer: Any?, changed: Int) =
        app.savedstate.ShowProfileScreen(actionId, null, onDone as () -> Unit, onBack as () -> Unit, viewModel, composer as y0.q_2, changed)

    /** LabeledToggleContent's composable (an app composable the build put here): a title, a subtitle and a switch. */
    @JvmStatic
    fun labeledToggle(title: String, subtitle: String?, enabled: Boolean, checked: Boolean, onClick: () -> Any?, composer: Any?, changed: Int, defaults: Int) {
        androidx.compose.foundation.layout.Row {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(title)
                if (subtitle != null) androidx.compose.material3.Text(subtitle)
            }
            androidx.compose.material3.Switch(checked, { onClick() }, enabled = enabled)
        }
    }
}
