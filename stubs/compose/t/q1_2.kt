// Stand-in for androidx.collection's SparseArrayCompat under its shrunk name t.q1_2 (an int-keyed array of values,
// removal marks a slot DELETED and sets a (garbage) until the next size/valueAt compacts it): b keys, c values, d size.
package t

class q1_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: IntArray = IntArray(0)
    @JvmField var c: Array<Any?> = arrayOfNulls(0)
    @JvmField var d: Int = 0

    fun put(key: Int, value: Any?) {
        gc()
        val at = b.copyOf(d).binarySearch(key)
        if (at >= 0) { c[at] = value; return }
        val pos = -at - 1
        b = b.copyOf(d + 1).also { System.arraycopy(b, pos, it, pos + 1, d - pos); it[pos] = key }
        c = c.copyOf(d + 1).also { System.arraycopy(c, pos, it, pos + 1, d - pos); it[pos] = value }
        d++
    }

    /** size */
    fun e(): Int { gc(); return d }

    /** valueAt */
    fun f(index: Int): Any? { gc(); return c[index] }

    private fun gc() {
        if (!a) return
        var o = 0
        for (i in 0 until d) if (c[i] !== b0_2.c) { b[o] = b[i]; c[o] = c[i]; o++ }
        for (i in o until d) c[i] = null
        d = o
        a = false
    }
}
