// Stands in for kotlin.lazy(mode, initializer) (MapFactory.lazy) under an invented name.
package core

object MapFactory {
    @JvmStatic fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
}
