/*
 * Turns a list position into its item, which may be null.
 */
package app.util

/** Maps a position to its item (app.dispatch.DispatchCallback kind 28); nothing in the project makes one. */
fun interface IndexMapper {
    fun map(index: Int): Any?
}
