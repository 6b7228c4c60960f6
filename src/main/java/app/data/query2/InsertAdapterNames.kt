/*
 * Gives EntityInsertionAdapter two more names, both the same type.
 */
package app.data.query2

// The names the DAO implementations use for the shared insert adapter of this package.

typealias DaoInsertAdapter = EntityInsertionAdapter
typealias InsertAdapter = EntityInsertionAdapter
