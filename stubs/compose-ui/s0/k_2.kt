// Stand-in for Compose's material icon Filled.History under its shrunk name s0.k_2: an ImageVector known by its name.
package s0

object k_2 {
    /** The icon once built (callers may build and store it themselves). */
    @JvmField var a: x1.d_2? = null
    @JvmStatic fun a(): x1.d_2 = a ?: x1.d_2("Filled.History").also { a = it }
}
