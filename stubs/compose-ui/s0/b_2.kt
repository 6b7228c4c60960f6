// Stand-in for Compose's material icon Filled.ArrowDropDown under its shrunk name s0.b_2: an ImageVector known by its name.
package s0

object b_2 {
    /** The icon once built (callers may build and store it themselves). */
    @JvmField var a: x1.d_2? = null
    @JvmStatic fun a(): x1.d_2 = a ?: x1.d_2("Filled.ArrowDropDown").also { a = it }
}
