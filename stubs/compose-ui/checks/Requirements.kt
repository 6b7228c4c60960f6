// Stand-in name of the failed-requirement helper (package checks): the same as e0.a_2.a.
package checks

object Requirements {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
