// Stand-in for Compose's material icon Filled.Add under its shrunk name s0.a_2: an ImageVector known by its name.
package s0

object a_2 {
    @JvmStatic fun a(): x1.d_2 = x1.d_2("Filled.Add")
}
