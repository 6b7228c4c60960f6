// Stand-in for Compose's material icon Filled.FilterList under its shrunk name s0.j: an ImageVector known by its name.
package s0

object j {
    /** The icon once built (callers may build and store it themselves). */
    @JvmField var a: x1.d_2? = null
    @JvmStatic fun a(): x1.d_2 = a ?: x1.d_2("Filled.FilterList").also { a = it }
}
