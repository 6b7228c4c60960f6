// Stand-in: a name of Compose's MutableState.
package runtime

typealias ValueHolder = y0.s1_2
