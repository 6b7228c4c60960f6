// Stand-in name of Compose animation's SeekableTransitionState as navigation-compose's NavHost lambdas capture it
// (package scroll): the back stack's transition between entries.
package scroll

typealias NavScrollState = androidx.compose.animation.core.SeekableTransitionState<Any?>
