// Stand-in for Compose UI's pointerInput in compiled form under its shrunk name e2.s0_2: a(modifier, key, handler).
package e2

object s0_2 {
    /**
     * Key and handler are ignored in this stub, so no handler is installed; Compose's pointerInput
     * runs the handler on pointer events.
     */
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier?, key: Any?, handler: Any?): k1.t_2 = k1.t(modifier ?: androidx.compose.ui.Modifier)
}
