// Stand-in: the shrunk build's most general state type (y0.q1_2; every y0.x3_2 state is one).
package y0

interface q1_2
