// Stand-in name of Compose text's TextStyle.copy in compiled form (package text): the same as v2.w0_2.a.
package text

object TextStyle {
    @JvmStatic fun a(style: v2.w0_2?, vararg rest: Any?): v2.w0_2 = v2.w0_2.a(style, *rest)
}
