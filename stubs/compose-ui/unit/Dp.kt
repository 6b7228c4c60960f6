// Stand-in names of Compose UI's Dp in compiled form (package unit): Dp.Companion (a DpCompanion) and LongValue (a
// boxed packed text unit, h3.v_2).
package unit

class DpCompanion
object Dp {
    @JvmField val Companion = DpCompanion()
}
class LongValue(@JvmField val value: Long) : h3.v_2(value)
