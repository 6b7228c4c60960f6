// Stand-in names of Compose foundation's RoundedCornerShape functions (package shapes): the same as k0.f_2.
package shapes

object Shapes {
    @JvmStatic fun rounded(size: Float): k0.e_2 = k0.f_2.a(size)
    @JvmStatic fun fromAtLeastOneSize(size: Float): k0.e_2 = rounded(size)
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): k0.e_2 =
        k0.f_2.c(topStart, topEnd, bottomEnd, bottomStart, mask)
}
