// Stand-in for Compose text's FontWeight (androidx.compose.ui.text.font.FontWeight, shrunk name z2.k0_2)
// and FontStyle / FontSynthesis (z2.c0_2 / z2.e0_2): plain values.
package z2

class k0_2(weight: Int) : font.FontWeight(weight), Comparable<k0_2> {
    override fun compareTo(other: k0_2) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is k0_2 && other.weight == weight
    override fun hashCode() = weight
    /**
     * Prints FontWeight(400) here, where Compose prints FontWeight(weight=400).
     */
    override fun toString() = "FontWeight($weight)"

    companion object {
        /** Normal, Medium, SemiBold, Bold under their shrunk names. */
        @JvmField val b = k0_2(400)
        @JvmField val f = k0_2(500)
        @JvmField val h = k0_2(600)
        @JvmField val i = k0_2(700)
        val Thin = k0_2(100)
        val ExtraLight = k0_2(200)
        val Light = k0_2(300)
        val Normal = b
        val Medium = f
        val SemiBold = h
        val Bold = i
        val ExtraBold = k0_2(800)
        val Black = k0_2(900)
        val W100 = Thin
        val W200 = ExtraLight
        val W300 = Light
        val W400 = Normal
        val W500 = Medium
        val W600 = SemiBold
        val W700 = Bold
        val W800 = ExtraBold
        val W900 = Black
    }
}

/** FontStyle: 0 normal, 1 italic. */
class c0_2(@JvmField val a: Int) {
    val value: Int get() = a
    override fun equals(other: Any?) = other is c0_2 && other.a == a
    override fun hashCode() = a
    /**
     * No toString here, so values print as plain objects; Compose's FontStyle prints Normal or
     * Italic.
     */
    companion object {
        val Normal = c0_2(0)
        val Italic = c0_2(1)
    }
}

/** FontSynthesis; e is All. */
class e0_2(@JvmField val a: Int) {
    val value: Int get() = a
    override fun equals(other: Any?) = other is e0_2 && other.a == a
    override fun hashCode() = a
    companion object {
        @JvmField val e: Int = 65535
    }
}
