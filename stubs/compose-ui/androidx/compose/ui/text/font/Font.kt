// Stand-in for Compose text's font names (androidx.compose.ui.text.font): FontWeight, FontStyle, FontFamily.
package androidx.compose.ui.text.font

typealias FontWeight = z2.k0_2
typealias FontStyle = z2.c0_2
typealias FontSynthesis = z2.e0_2

open class FontFamily(val name: String) {
    interface Resolver
    override fun toString() = "FontFamily($name)"
    companion object {
        val Default = FontFamily("Default")
        val SansSerif = FontFamily("SansSerif")
        val Serif = FontFamily("Serif")
        val Monospace = FontFamily("Monospace")
        val Cursive = FontFamily("Cursive")
    }
}

class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal, val style: FontStyle = FontStyle.Normal)
/**
 * Ignores fonts, unlike Compose, which loads them.
 */
fun FontFamily(vararg fonts: Font): FontFamily = FontFamily("Fonts")
