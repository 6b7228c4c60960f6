// Stand-in names of Material 3's buttons in compiled form (package buttons): the same as l1.q_2.g (IconButton) and
// l1.t_2 (OutlinedButton, TextButton).
package buttons

object IconButtons {
    @JvmStatic fun iconButton(vararg args: Any?) = l1.t_2.button("IconButton", args)
}
object OutlinedButtons {
    @JvmStatic fun outlinedButton(vararg args: Any?) = l1.t_2.button("Button", args)
}
object ActionButton {
    @JvmStatic fun show(vararg args: Any?) = l1.t_2.button("Button", args)
}
