// Stand-in: a name of Compose's MutableState.
package runtime

typealias ReadOnlyValue = y0.s1_2
