// Stand-in names of Compose text's font weights (package font).
package font

object FontWeights {
    @JvmField val heading: z2.k0_2 = z2.k0_2.i
    @JvmField val bold: z2.k0_2 = z2.k0_2.i
    @JvmField val semiBold: z2.k0_2 = z2.k0_2.h
    @JvmField val medium: z2.k0_2 = z2.k0_2.f
    @JvmField val normal: z2.k0_2 = z2.k0_2.b
}
