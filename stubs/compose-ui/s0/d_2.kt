// Stand-in for Compose's material icon Filled.Check under its shrunk name s0.d_2: an ImageVector known by its name.
package s0

object d_2 {
    @JvmStatic fun a(): x1.d_2 = x1.d_2("Filled.Check")
}
