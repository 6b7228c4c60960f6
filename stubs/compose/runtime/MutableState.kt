// Stand-in: a name of Compose's MutableState.
package runtime

typealias MutableState = y0.s1_2
