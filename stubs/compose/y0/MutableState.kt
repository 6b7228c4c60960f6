// Stand-in: a name of Compose's MutableState.
package y0

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias MutableState<T> = s1_2
