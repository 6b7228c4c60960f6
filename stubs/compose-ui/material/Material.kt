// Stand-in names of Material 3's Text and Icon in compiled form (package material): TextViews, TextKt, IconViews,
// the same as v0.x6_2 and v0.p2_2.
package material

import androidx.compose.ui.Modifier

object TextViews {
    @JvmStatic fun text(text: Any?, modifier: Modifier?, vararg rest: Any?) = v0.x6_2.b(text, modifier, *rest)
}
object TextKt {
    @JvmStatic fun Text(text: Any?, modifier: Modifier?, vararg rest: Any?) = v0.x6_2.b(text, modifier, *rest)
    @JvmStatic fun text(text: Any?, modifier: Modifier?, vararg rest: Any?) = v0.x6_2.b(text, modifier, *rest)
    @JvmStatic fun show(text: Any?, modifier: Modifier?, vararg rest: Any?) = v0.x6_2.b(text, modifier, *rest)
}
object IconViews {
    @JvmStatic fun icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        v0.p2_2.b(icon, contentDescription, modifier, tint, composer, changed, default)
}

object Texts {
    @JvmStatic fun text(text: Any?, modifier: Modifier?, vararg rest: Any?) = v0.x6_2.b(text, modifier, *rest)
}

object IconKt {
    @JvmStatic fun Icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        v0.p2_2.b(icon, contentDescription, modifier, tint, composer, changed, default)
}
