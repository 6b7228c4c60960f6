// Stand-in for kotlinx-coroutines' MutexImpl under its shrunk name (ha.b_2): the real MutexImpl (internal in
// kotlinx-coroutines, reached by suppressing its visibility), with d its unlock(owner), a_2 the waiter holding the
// owner (b) it locks for, and h MutexImpl's private atomicfu updater of `owner`, reached by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")
package ha

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class b_2(locked: Boolean) : kotlinx.coroutines.sync.MutexImpl(locked) {
    fun d(owner: Any?) = unlock(owner)

    class a_2(@JvmField val b: Any?)

    companion object {
        @JvmField val h: AtomicReferenceFieldUpdater<Any, Any?> =
            kotlinx.coroutines.sync.MutexImpl::class.java.declaredFields
                .first { it.name.startsWith("owner") && it.type == AtomicReferenceFieldUpdater::class.java }
                .apply { isAccessible = true }.get(null) as AtomicReferenceFieldUpdater<Any, Any?>
    }
}
