// Stand-in: holder of Composer.Empty in the shrunk build (y0.v_2.a).
package y0

object v_2 {
    @JvmField val a: x1_2 = compose.standin.Empty
}
