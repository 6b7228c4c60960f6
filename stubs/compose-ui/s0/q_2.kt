// Stand-in for Compose's material icon Filled.Remove under its shrunk name s0.q_2: an ImageVector known by its name.
package s0

object q_2 {
    @JvmStatic fun a(): x1.d_2 = x1.d_2("Filled.Remove")
}
