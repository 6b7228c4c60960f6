// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (its COROUTINE_SUSPENDED marker; the enum is internal) (an obfuscated name of a real library).
package c9

object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
