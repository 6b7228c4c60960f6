// Stand-in name of Compose foundation's Spacer in compiled form (package layouts).
package layouts

object SpacerKt {
    @JvmStatic fun space(modifier: androidx.compose.ui.Modifier?, composer: Any?) = d0.c_2.b(modifier, composer)
}
