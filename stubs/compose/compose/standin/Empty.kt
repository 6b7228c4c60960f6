// Stand-in for Compose's Composer.Empty: the marker a slot holds before anything was remembered in it, under
// every type name the files give it.
package compose.standin

object Empty : y0.j1_2, y0.x1_2, runtime.CompositionKey, composition.CompositionKey, app.runtime.CompositionKey,
    runtime.EmptyComposeValue, composition.EmptyComposeValue, runtime.GroupKey {
    override fun toString() = "Empty"
}
