// Stand-in name of the font weights some files use (package font).
package font

object FontWeightValue {
    @JvmField val selectedWeight: z2.k0_2 = z2.k0_2.i
    @JvmField val unselectedWeight: z2.k0_2 = z2.k0_2.b
    @JvmField val headerWeight: z2.k0_2 = z2.k0_2.h
}
