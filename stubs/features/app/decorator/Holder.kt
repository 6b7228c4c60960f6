// Stand-in for Room's AutoCloser state under the name app.ui.actions.CoroutineBlock gives it (Room keeps these fields
// private): the idle timeout, the lock, the last access time, the reference count, the close callback and the open
// database.
package app.decorator

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class Holder(@JvmField val timeoutMillis: Long) {
    @JvmField val lock = Any()
    @JvmField val lastAccessTime = AtomicLong(android.os.SystemClock.uptimeMillis())
    @JvmField val refCount = AtomicInteger(0)
    @JvmField var onAutoClose: (() -> Unit)? = null
    @JvmField var database: android.database.sqlite.SQLiteDatabase? = null
}
