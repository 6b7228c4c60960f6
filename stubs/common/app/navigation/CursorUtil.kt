// Stands in for Room's androidx.room.util.getColumnIndexOrThrow (an invented name of a real library function).
package app.navigation

import androidx.sqlite.SQLiteStatement

object CursorUtil {
    @JvmStatic fun getColumnIndex(stmt: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(stmt, name)
}
