// Stands in for kotlin.Lazy (LazyValue), LazyThreadSafetyMode (LazyMode) and kotlin.lazy(mode, initializer)
// (MapFactory.lazy) under invented names.
package core

typealias LazyValue<T> = kotlin.Lazy<T>

typealias LazyMode = kotlin.LazyThreadSafetyMode

object MapFactory {
    @JvmStatic fun <T> lazy(mode: LazyMode, initializer: () -> T): LazyValue<T> = kotlin.lazy(mode, initializer)
}
