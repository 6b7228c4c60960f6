// Stand-in name (package material) that some files give MaterialTheme's typography local: TextStyleLocals.current.
package material

object TextStyleLocals {
    @JvmField val current = v0.e7_2.a
}
