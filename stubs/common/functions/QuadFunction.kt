// Stands in for the shrunk build's four-argument lambda base, whose body is named apply.
package functions

interface QuadFunction<P1, P2, P3, P4, R> {
    fun apply(p1: P1, p2: P2, p3: P3, p4: P4): R
}
