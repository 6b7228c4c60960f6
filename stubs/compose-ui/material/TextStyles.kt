// Stand-in names (package material) that some files give MaterialTheme's typography and its local: TextStyles is the
// typography (v0.d7_2, whose item/header style names these files read), TextStyleLocals.current its local.
package material

typealias TextStyles = v0.d7_2

object TextStyleLocals {
    @JvmField val current = v0.e7_2.a
}
