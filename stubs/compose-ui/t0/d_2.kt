// Stand-in for Compose's material icon Outlined.StarBorder under its shrunk name t0.d_2: an ImageVector known by its name.
package t0

object d_2 {
    @JvmStatic fun a(): x1.d_2 = x1.d_2("Outlined.StarBorder")
}
