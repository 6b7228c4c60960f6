// Stand-in: holder of Composer.Empty in the shrunk build (y0.v_2.a), and g (a slot leaving the table).
package y0

object v_2 {
    @JvmField val a: x1_2 = compose.standin.Empty

    /** Records that [value], at slot [index] of the writer's group, leaves the table (the stand-in keeps no table). */
    @JvmStatic fun g(writer: k3_2, index: Int, value: Any?) {}
}
