// Stand-in for Compose's material icon Filled.Delete under its shrunk name s0.g_2: an ImageVector known by its name.
package s0

object g_2 {
    @JvmStatic fun a(): x1.d_2 = x1.d_2("Filled.Delete")
}
