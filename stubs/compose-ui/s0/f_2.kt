// Stand-in for Compose's material icon Filled.Clear under its shrunk name s0.f_2: an ImageVector known by its name.
package s0

object f_2 {
    @JvmStatic fun a(): x1.d_2 = x1.d_2("Filled.Clear")
}
