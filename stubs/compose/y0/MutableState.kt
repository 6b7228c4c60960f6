// Stand-in: a name of Compose's MutableState.
package y0

typealias MutableState = s1_2
