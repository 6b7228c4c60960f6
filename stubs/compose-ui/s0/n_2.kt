// Stand-in for Compose's material icon Filled.KeyboardArrowUp under its shrunk name s0.n_2: an ImageVector known by its name.
package s0

object n_2 {
    @JvmStatic fun a(): x1.d_2 = x1.d_2("Filled.KeyboardArrowUp")
}
