// Stand-in names of Material 3's Button and AlertDialog in compiled form (package controls): the same as l1.q_2.i
// and l1.q_2.a.
package controls

object Controls {
    @JvmStatic fun button(vararg args: Any?) = l1.q_2.i(*args)
    @JvmStatic fun alertDialog(vararg args: Any?) = l1.q_2.a(*args)
}
