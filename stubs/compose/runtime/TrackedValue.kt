// Stand-in: a name of Compose's MutableState.
package runtime

typealias TrackedValue = y0.s1_2
