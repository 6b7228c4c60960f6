package sqlitesupport

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import java.lang.reflect.Method

/**
 * The reflective lookups behind DatabaseHolder's read-only transaction: kind 1 finds
 * SQLiteDatabase.getThreadSession, kind 2 that session's beginTransaction(mode, listener, flags,
 * signal). A lookup that fails gives null, and the caller falls back to a plain transaction.
 */
class MethodLookup(val kind: Int) : () -> Method? {
    override fun invoke(): Method? = try {
        val getThreadSession = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        if (kind == 1) {
            getThreadSession
        } else {
            getThreadSession.returnType.getDeclaredMethod(
                "beginTransaction",
                Int::class.javaPrimitiveType,
                SQLiteTransactionListener::class.java,
                Int::class.javaPrimitiveType,
                CancellationSignal::class.java,
            ).apply { isAccessible = true }
        }
    } catch (t: Throwable) {
        null
    }
}
