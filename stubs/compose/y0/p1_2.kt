// Stand-in: the shrunk build's name of Compose's MutableFloatState (compose.standin.FloatStateImpl implements it).
package y0

interface p1_2 : androidx.compose.runtime.MutableFloatState
