// Stand-in name (shared.ComposeSupport) of Compose's compiled-form helpers some files use: the same as
// runtime.ComposeSupport (materializeModifier, updateNode, ...), plus HorizontalPager in compiled form (x9.f0_2.e).
package shared

object ComposeSupport {
    @JvmStatic fun materializeModifier(modifier: androidx.compose.ui.Modifier?, composer: Any?): k1.t_2 = x9.f0_2.N(modifier, composer)
    @JvmStatic fun updateNode(value: Any?, setter: Function2<*, *, *>, composer: y0.q_2) = runtime.ComposeSupport.updateNode(value, setter, composer)
    @JvmStatic fun invalidApplier() = runtime.ComposeSupport.invalidApplier()
    @JvmStatic fun currentKeyHash(composer: y0.q_2): Int = runtime.ComposeSupport.currentKeyHash(composer)
    @JvmStatic fun mutableStateOf(value: Any?): y0.d2_2 = runtime.ComposeSupport.mutableStateOf(value)
    @JvmStatic fun HorizontalPager(vararg args: Any?) = x9.f0_2.e(*args)
}
