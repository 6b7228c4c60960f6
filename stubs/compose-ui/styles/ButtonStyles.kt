// Stand-in name of Material 3's ButtonDefaults.buttonColors in compiled form (package styles).
package styles

object ButtonStyles {
    @JvmStatic fun colors(containerColor: Any?, composer: Any?): androidx.compose.material3.ButtonColors = v0.d0_2.a(containerColor, null, composer, 14)
}
