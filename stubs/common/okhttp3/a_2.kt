// Stands in for the shrunk build's throw helpers that R8 placed under okhttp3: g(message) throws
// IndexOutOfBoundsException, j(message, cause) a RuntimeException with its cause.
package okhttp3

object a_2 {
    @JvmStatic
    fun g(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun j(message: String, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
}
