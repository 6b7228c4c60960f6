/*
 * Event is a marker with no members, and listeners receive each one through onEvent.
 */
package app.dispatch

/** An event delivered to listeners. */
interface Event

/** Receives events. */
interface EventListener {
    fun onEvent(event: Event)
}
