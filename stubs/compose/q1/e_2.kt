// Stand-in for Compose UI's Offset (boxed) under its shrunk name q1.e_2: a packs x (high 32 bits) and y (low 32 bits) as
// float bits; d is Offset.Unspecified, b(a, b) compares two packed offsets.
package q1

class e_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is e_2 && other.a == a
    override fun hashCode() = a.hashCode()
    /**
     * Prints raw floats, while Compose's Offset rounds to one decimal and names
     * Offset.Unspecified.
     */
    override fun toString() = "Offset(${Float.fromBits((a shr 32).toInt())}, ${Float.fromBits(a.toInt())})"

    companion object {
        @JvmField val d: Long = 0x7fc00000_7fc00000L
        @JvmStatic fun b(a: Long, b: Long): Boolean = a == b
    }
}
