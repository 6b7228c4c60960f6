package app.data.db

/** The query blocks' name for Room's connection. */
typealias Database = androidx.sqlite.SQLiteConnection
