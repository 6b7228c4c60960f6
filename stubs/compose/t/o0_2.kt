// Stand-in for androidx.collection's MutableObjectIntMap as the shrunk build names it (t.o0_2): open addressing
// with metadata words (a), keys (b) and values (c); g removes the entry at an index.
package t

open class o0_2 {
    @JvmField var a: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f7fL - 2L, -1L)
    @JvmField var b: Array<Any?> = arrayOfNulls(8)
    @JvmField var c: IntArray = IntArray(8)

    fun g(index: Int) {
        val w = index shr 3
        val shift = (index and 7) shl 3
        a[w] = (a[w] and (0xffL shl shift).inv()) or (0xfeL shl shift)
        b[index] = null
    }
}
