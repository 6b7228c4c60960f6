// What observers.LifecycleCallbackObserver hands each lifecycle event to.
package handlers

fun interface EventHandler {
    fun onEvent(event: androidx.lifecycle.Lifecycle.Event)
}
