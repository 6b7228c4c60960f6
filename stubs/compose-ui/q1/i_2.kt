// Stand-in for Compose UI's Size helpers under their shrunk name (q1.i_2): c = minDimension of a packed size.
package q1

object i_2 {
    /**
     * No absolute values here, unlike Compose, whose minDimension compares abs(width) and
     * abs(height).
     */
    @JvmStatic fun c(size: Long): Float =
        minOf(java.lang.Float.intBitsToFloat((size ushr 32).toInt()), java.lang.Float.intBitsToFloat(size.toInt()))
}
