// Stand-in: holder of Composer.Empty in the shrunk build (y0.p_2.a).
package y0

object p_2 {
    @JvmField val a: j1_2 = compose.standin.Empty
}
