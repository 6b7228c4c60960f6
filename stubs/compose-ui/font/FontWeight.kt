// Stand-in name of Compose text's FontWeight (package font): the type z2.k0_2 extends, with the weights as statics
// (equal to z2.k0_2's by weight).
package font

open class FontWeight(@JvmField val weight: Int) : app.text.FontWeight {
    companion object {
        @JvmField val Normal: z2.k0_2 = z2.k0_2(400)
        @JvmField val Medium: z2.k0_2 = z2.k0_2(500)
        @JvmField val SemiBold: z2.k0_2 = z2.k0_2(600)
        @JvmField val Bold: z2.k0_2 = z2.k0_2(700)
        /** the shrunk names of the weights (z2.k0_2's): b Normal, f Medium, h SemiBold, i Bold */
        @JvmField val b: z2.k0_2 = z2.k0_2.b
        @JvmField val f: z2.k0_2 = z2.k0_2.f
        @JvmField val h: z2.k0_2 = z2.k0_2.h
        @JvmField val i: z2.k0_2 = z2.k0_2.i
    }
}
