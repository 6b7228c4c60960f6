// Stand-in: the shrunk build's name of Compose's MutableFloatState setter side: h = set the float value.
package y0

interface l3_2 {
    fun h(value: Float)
}
