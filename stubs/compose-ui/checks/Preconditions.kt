// Stand-in name (checks.Preconditions) of Compose's throwIllegalArgumentException helper.
package checks

object Preconditions {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
