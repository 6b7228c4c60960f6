// Stands in for a shrunk build's throw helper that R8 placed under io.ktor.http: fail(message) throws
// UnsupportedOperationException.
package io.ktor.http

object ErrorHelper {
    @JvmStatic
    fun fail(message: String): Nothing = throw UnsupportedOperationException(message)
}
