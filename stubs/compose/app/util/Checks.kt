// Stand-in name: Compose's throwIllegalStateException helper.
package app.util

object Checks {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
