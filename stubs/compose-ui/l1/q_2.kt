// Stand-in for Material 3's IconButton and Button in compiled form under the shrunk name l1.q_2: g IconButton
// (onClick, modifier, enabled, colors, content, composer, changed, default), i Button (onClick, modifier, enabled,
// shape, colors, elevation, border, content, composer, changed, default), a AlertDialog (onDismissRequest, confirmButton,
// modifier, dismissButton, then its title and text slots, colours..., composer, changed, default).
package l1

object q_2 {
    @JvmStatic fun g(vararg args: Any?) = t_2.button("IconButton", args)
    @JvmStatic fun i(vararg args: Any?) = t_2.button("Button", args)
    @JvmStatic fun a(vararg args: Any?) {
        val onDismiss = args[0] as Function0<*>
        val composer = args.firstOrNull { it is y0.q_2 }
        composeui.Ui.node("Dialog", args[2] as? androidx.compose.ui.Modifier, composer, { it["onDismiss"] = { onDismiss.invoke(); Unit } }) {
            composeui.Ui.dismissOnBack { onDismiss.invoke() }
            composeui.Ui.group("title", composer) { composeui.Ui.content(args[4], null, composer) }
            composeui.Ui.group("text", composer) { composeui.Ui.content(args[5], null, composer) }
            composeui.Ui.group("dismiss", composer) { composeui.Ui.content(args[3], null, composer) }
            composeui.Ui.group("confirm", composer) { composeui.Ui.content(args[1], null, composer) }
        }
    }
}
