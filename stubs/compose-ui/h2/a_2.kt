// Stand-in for Compose UI's precondition helper under its shrunk name h2.a_2: b throws IllegalStateException.
package h2

object a_2 {
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}
