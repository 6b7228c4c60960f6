// Stand-in for Compose's material icon Filled.Star under its shrunk name s0.t_2: an ImageVector known by its name.
package s0

object t_2 {
    @JvmStatic fun a(): x1.d_2 = x1.d_2("Filled.Star")
}
