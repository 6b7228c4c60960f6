// Stand-in name of Compose's modifier materialize (package tasks): the same as x9.f0_2.N.
package tasks

object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: androidx.compose.ui.Modifier?, composer: Any?): k1.t_2 = x9.f0_2.N(modifier, composer)
}
