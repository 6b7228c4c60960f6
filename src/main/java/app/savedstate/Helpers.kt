/*
 * Gives Java callers a static entry point that never returns normally for the key.
 */
package app.savedstate

/** Saved-state reading's failure for a key with no value of the asked type (AppUtilsKt.getIntOrThrow): keyNotFoundError. */
object Helpers {
    @JvmStatic
    fun throwKeyNotFound(key: String): Nothing = keyNotFoundError(key)
}
