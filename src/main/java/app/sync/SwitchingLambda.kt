/*
 * A fun interface, so a Kotlin lambda that takes nothing and returns any value, null included, can
 * stand for it.
 */
package app.sync

/** A lambda that app.dispatch.DispatchCallback kind 27 runs; nothing in the project makes one. */
fun interface SwitchingLambda {
    fun invoke(): Any?
}
