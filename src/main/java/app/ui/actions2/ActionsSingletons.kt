/*
 * One shared two-argument lambda that ignores its arguments, draws the fixed label and returns
 * Unit.
 */
package app.ui.actions2

import androidx.compose.material3.Text

/** The number dialog's confirm label (ContentLambda case 0). */
object ActionsSingletons {
    @JvmField val buttonContent: (Any?, Any?) -> Any? = { _, _ -> Text("ОК"); Unit }
}
