// Stand-in name of Compose's modifier materialize (package common): the same as x9.f0_2.N.
package common

object Modifiers {
    @JvmStatic fun materialize(modifier: androidx.compose.ui.Modifier?, composer: Any?): k1.t_2 = x9.f0_2.N(modifier, composer)
    @JvmField val NONE: k1.q_2 = k1.q_2.a
}

object ComposedModifierKt {
    @JvmStatic fun materializeModifier(modifier: androidx.compose.ui.Modifier?, composer: Any?): k1.t_2 = x9.f0_2.N(modifier, composer)
}
