// Stands in for the shrunk build's throw helpers that R8 placed under okhttp3: g(message) throws
// IndexOutOfBoundsException, j(message, cause) a RuntimeException with its cause, b() the throw after a Nothing call;
// `a` is the mode field a merged holder of that class carries (0: none).
package okhttp3

object a_2 {
    @JvmField val a: Int = 0

    @JvmStatic
    fun b(): Nothing = throw IllegalStateException()

    @JvmStatic
    fun g(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun j(message: String, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
}
