// Stand-in for Material 3's IconButton and Button in compiled form under the shrunk name l1.q_2: g IconButton
// (onClick, modifier, enabled, colors, content, composer, changed, default), i Button (onClick, modifier, enabled,
// shape, colors, elevation, border, content, composer, changed, default).
package l1

object q_2 {
    @JvmStatic fun g(vararg args: Any?) = t_2.button("IconButton", args)
    @JvmStatic fun i(vararg args: Any?) = t_2.button("Button", args)
}
