// Stand-in for Compose foundation's requirement helper under its shrunk name e0.a_2 (also e0.Requirements): a
// failed requirement throws IllegalArgumentException with the message.
package e0

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

object Requirements {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
