// Stands in for kotlin's NoWhenBranchMatchedException thrower of a shrunk build (a3.y0_2.c(): an exhaustive when's else).
package a3

object y0_2 {
    @JvmStatic fun c(): Nothing = throw NoWhenBranchMatchedException()
}
