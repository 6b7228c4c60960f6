// Stand-in name of Material 3's IconButton in compiled form (package controls): the same as l1.q_2.g.
package controls

object IconButtons {
    @JvmStatic fun iconButton(vararg args: Any?) = l1.t_2.button("IconButton", args)
    @JvmStatic fun update(vararg args: Any?) = iconButton(*args)
}
