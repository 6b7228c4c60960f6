// Stand-in: a name of Compose's MutableState.
package runtime

typealias MutableValue = y0.s1_2
