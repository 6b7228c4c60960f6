// Stand-in name of a compiled content container (package widgets): composeModifier(modifier, content, composer,
// changed) composes the content in a column, like x9.f0_2.a.
package widgets

object ComposedModifierKt {
    @JvmStatic fun composeModifier(modifier: androidx.compose.ui.Modifier?, content: Any?, composer: Any?, changed: Int) =
        x9.f0_2.a(modifier, content, composer, changed)
}
