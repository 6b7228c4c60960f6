// Stand-in name of Material 3's HorizontalDivider in compiled form (package dividers): a Divider node.
package dividers

object Dividers {
    /**
     * Thickness and colour are ignored in this stub, unlike Material 3's divider, which draws a
     * line with them.
     */
    @JvmStatic fun horizontalDivider(modifier: androidx.compose.ui.Modifier?, thickness: Float, color: Any?, composer: Any?, changed: Int, default: Int) =
        composeui.Ui.node("Divider", modifier, composer, {})
}
