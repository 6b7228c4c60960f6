// Stands in for Compose UI's materializeModifier under the invented name coroutines.Materializer (the stand-in keeps
// modifiers as given).
package coroutines

object Materializer {
    @JvmStatic fun materializeModifier(modifier: androidx.compose.ui.Modifier?, composer: Any?): k1.t_2 = x9.f0_2.N(modifier, composer)
}
