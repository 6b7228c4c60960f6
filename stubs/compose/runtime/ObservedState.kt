// Stand-in: a name of Compose's MutableState.
package runtime

typealias ObservedState = y0.s1_2
