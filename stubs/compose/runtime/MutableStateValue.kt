// Stand-in: a name of Compose's MutableState.
package runtime

typealias MutableStateValue = y0.s1_2
