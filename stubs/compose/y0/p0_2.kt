// Stand-in for Compose's DisposableEffectResult (shrunk name y0.p0_2; androidx.compose.runtime.DisposableEffectResult is this).
package y0

interface p0_2 {
    fun dispose()
}
