// Stand-in for Compose UI units under their shrunk names h3.*: g_2 / h_2.b (Dp.Companion), o_2 (IntOffset packed in a
// Long: c adds two), z_2 (Velocity, two floats packed in a Long: d subtracts), v_2 (TextUnit packed: a equals,
// b its type, c its value, d Unspecified), x_2 (TextUnitType).
package h3

class g_2
object h_2 {
    @JvmField val b = g_2()
}

class o_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is o_2 && other.a == a
    override fun hashCode() = a.hashCode()
    companion object {
        private fun x(p: Long) = (p shr 32).toInt()
        private fun y(p: Long) = p.toInt()
        private fun pack(x: Int, y: Int) = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
        /** plus */
        @JvmStatic fun c(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))
    }
}

class z_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is z_2 && other.a == a
    override fun hashCode() = a.hashCode()
    companion object {
        private fun x(p: Long) = Float.fromBits((p shr 32).toInt())
        private fun y(p: Long) = Float.fromBits(p.toInt())
        private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        /** minus */
        @JvmStatic fun d(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))
    }
}

open class v_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is v_2 && other.a == a
    override fun hashCode() = a.hashCode()
    companion object {
        /** Unspecified */
        @JvmField val d: Long = androidx.compose.ui.unit.TextUnit.Unspecified.packedValue
        @JvmStatic fun a(x: Long, y: Long): Boolean = x == y
        /** the type (TextUnitType ordinal as Long) */
        @JvmStatic fun b(packed: Long): Long = (packed ushr 32) and 3
        /** the value */
        @JvmStatic fun c(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

class x_2(@JvmField val a: Long)
