package app.savedstate

/** Saved-state reading's failure for a key with no value of the asked type (AppUtilsKt.getIntOrThrow). */
object Helpers {
    @JvmStatic
    fun throwKeyNotFound(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'")
}
