// Stand-in: the shrunk build's name of Compose's MutableIntState (y0.a2_2 implements it).
package y0

interface q1_2 : androidx.compose.runtime.MutableIntState
