// The shrunk build's string-building outline that runtime.effects.DispatchingLambda kind 4 calls for its message.
package textinput

object MessageHelper {
    @JvmStatic fun combine(a: String, b: Any?, c: String): String = a + b + c
}
