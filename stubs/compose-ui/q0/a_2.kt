// Stand-in for Compose's material icon AutoMirrored.Filled.ArrowBack under its shrunk name q0.a_2: an ImageVector known by its name.
package q0

object a_2 {
    @JvmStatic fun a(): x1.d_2 = x1.d_2("AutoMirrored.Filled.ArrowBack")
}
