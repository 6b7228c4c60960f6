// Stands in for the shrunk build's throw helpers that R8 placed under io.ktor.http (Kotlin's require/check
// failures): j(message) throws IllegalArgumentException, s(message) IllegalStateException, a() an
// IllegalArgumentException without message.
package io.ktor.http

object a_2 {
    @JvmStatic
    fun a(): Nothing = throw IllegalArgumentException()

    @JvmStatic
    fun j(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun s(message: String): Nothing = throw IllegalStateException(message)

    /** a null check's failure (app/savedstate/AppUtilsKt.kt's ensureNotNull). */
    @JvmStatic
    fun B(message: String): Nothing = throw NullPointerException(message)

    /** check failure with a value: message followed by the value (AppUtilsKt's getOrCreateTask). */
    @JvmStatic
    fun i(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)

    /** an iterator past its end (runtime-2: app.navigation.SparseArrayIterator). */
    @JvmStatic
    fun t(): Nothing = throw NoSuchElementException()

    /** check failure with a value: message followed by the value (runtime-2: SavedStateRegistryController). */
    @JvmStatic
    fun r(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}
