// Stand-in name of Compose UI's Dp.Companion (package units): Measures.base.
package units

object Measures {
    @JvmField val base: h3.g_2 = h3.h_2.b
}
