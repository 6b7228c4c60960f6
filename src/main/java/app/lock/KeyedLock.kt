package app.lock

import java.util.concurrent.locks.ReentrantLock

/**
 * Именованный исключительный замок по строковому ключу.
 * Все [KeyedLock] с одинаковым ключом делят один [ReentrantLock].
 */
class KeyedLock(
    lockKey: String,
    withOwner: Boolean,
) {
    /**
     * The map is shared by every instance, so lookup and insert happen under the companion's
     * monitor; two instances created at once with the same key get the same lock.
     */
    val lock: ReentrantLock = synchronized(Companion) {
        locks.getOrPut(lockKey) { ReentrantLock() }
    }

    val owner: Owner? = if (withOwner) Owner(lockKey) else null

    companion object {
        val locks: LinkedHashMap<String, ReentrantLock> = LinkedHashMap()
    }
}
