// Stand-in for Compose UI's NestedScrollSource under its shrunk name d2.i_2 (a the companion, b UserInput), as
// app/dice/CachePrefetchJob.java kind 1 reads it.
package d2

object i_2 {
    @JvmField val a: Any = i_2
    const val b: Int = 1
}
