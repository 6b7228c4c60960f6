// Stand-in for navigation-compose NavHost's seek step (app.nav.NavigationEffect): the back stack's transition follows
// an animated fraction towards [entry], and ends at it once the fraction reaches 0.
package app.nav

class NavigationEffect(
    private val value: Float, private val state: androidx.compose.animation.core.SeekableTransitionState<Any?>, private val entry: androidx.navigation.NavBackStackEntry, completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (value > 0) state.seekTo(value, entry)
        if (value == 0f) state.snapTo(entry)
        return Unit
    }
}
