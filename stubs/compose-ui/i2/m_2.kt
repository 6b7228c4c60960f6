// Stand-in for Compose UI's ContentScale under its shrunk name i2.m_2 (androidx.compose.ui.layout.ContentScale is this):
// a names how an image would fit; nothing is drawn. a Fit, b Crop, c FillBounds.
package i2

class m_2(val name: String) {
    override fun toString() = "ContentScale.$name"
    companion object {
        @JvmField val a = m_2("Fit")
        @JvmField val b = m_2("Crop")
        @JvmField val c = m_2("FillBounds")
        val Crop = b
        val Fit = a
        val FillBounds = c
        val FillWidth = m_2("FillWidth")
        val FillHeight = m_2("FillHeight")
        val Inside = m_2("Inside")
        val None = m_2("None")
    }
}
