// Stands in for kotlin.LazyKt (b = lazy) (an obfuscated name of a real library).
package x8

object k_2 {
    @JvmStatic fun b(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}
