// Stands in for kotlin.jvm.functions.Function4 as the shrunk build's four-argument lambda base, whose body is
// named apply; invoke calls it.
package functions

interface QuadFunction<P1, P2, P3, P4, R> : kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    fun apply(p1: P1, p2: P2, p3: P3, p4: P4): R

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = apply(p1, p2, p3, p4)
}
