// Stand-in names of Compose foundation's scroll state in compiled form (package scrolling): the same as x.j1_2.
package scrolling

object Scrolling {
    @JvmStatic fun rememberScrollState(composer: Any?): x.p1_2 = x.j1_2.a(composer)
    /**
     * enabled is dropped and false always goes to x.j1_2.b, whereas Compose's verticalScroll
     * honours enabled.
     */
    @JvmStatic fun verticalScroll(modifier: androidx.compose.ui.Modifier?, state: x.p1_2?, enabled: Boolean): k1.t_2 = x.j1_2.b(modifier, state, false)
}
