// Stand-in name of Compose text's FontWeight values (package fonts): EMPHASIS is Bold.
package fonts

object FontWeight {
    @JvmField val EMPHASIS: z2.k0_2 = z2.k0_2(700)
}
