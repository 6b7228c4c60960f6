// Stand-in for androidx.collection's SparseArrayCompat DELETED marker under its shrunk holder t.b0_2 (c).
package t

object b0_2 {
    @JvmField val c: Any = Any()
}
