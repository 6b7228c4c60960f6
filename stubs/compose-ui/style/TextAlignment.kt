// Stand-in name of Compose text's TextAlign (package style): TextAlignment(value) boxes one; countAlign is Center.
package style

object TextAlignment {
    @JvmField val countAlign: Int = 3
}
fun TextAlignment(value: Int): g3.x_2 = g3.x_2(value)
