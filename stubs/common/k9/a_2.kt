// Stands in for a merged holder of real library functions (an obfuscated name): J is Room's
// androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow. Compose members that callers use
// (U, a, d) belong to the Compose stand-in and may be added here; o is the suspending call that
// app.ui.actions2.WarmupContinuation keeps the state of.
package k9

import androidx.sqlite.SQLiteStatement

object a_2 {
    // Compose members (the UI stand-in's): U buttonColors(containerColor, composer); a Dialog(onDismissRequest,
    // properties, content, composer, changed); d HorizontalDivider(modifier, thickness, color, composer, changed, default).
    @JvmStatic fun U(containerColor: Any?, composer: Any?): androidx.compose.material3.ButtonColors = v0.d0_2.a(containerColor, null, composer, 14)
    /**
     * properties are ignored here, unlike Compose's Dialog, whose DialogProperties decide whether
     * back dismisses it.
     */
    @JvmStatic fun a(onDismissRequest: Any?, properties: Any?, content: Any?, composer: Any?, changed: Int) {
        val dismiss = (onDismissRequest as? Function0<*>)?.let { d -> { d.invoke(); Unit } }
        composeui.Ui.node("Dialog", null, composer, { n -> n["onDismiss"] = dismiss }) {
            composeui.Ui.dismissOnBack(dismiss)
            composeui.Ui.content(content, null, composer)
        }
    }
    /**
     * thickness and color are ignored here, unlike Material3's HorizontalDivider, which draws a
     * line with both.
     */
    @JvmStatic fun d(modifier: androidx.compose.ui.Modifier?, thickness: Float, color: Any?, composer: Any?, changed: Int, default: Int) {
        composeui.Ui.node("Divider", modifier, composer, {})
    }

    /** o(first, second, action, continuation): the suspending call whose state app.ui.actions2.WarmupContinuation keeps
     *  (its action); nothing is awaited here, so a call, fresh or resumed, runs the action it is given or its state kept. */
    @JvmStatic fun o(first: Any?, second: Any?, action: Function0<*>?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (action ?: (continuation as? app.ui.actions2.WarmupContinuation)?.action)?.invoke() ?: Unit

    @JvmStatic fun J(stmt: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(stmt, name)
}
