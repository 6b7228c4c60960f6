// Name of androidx.sqlite's SupportSQLiteDatabase (the real one) as app.dispatch.DispatchCallback imports it.
package app.sqlite

typealias SqliteDatabase = androidx.sqlite.db.SupportSQLiteDatabase
