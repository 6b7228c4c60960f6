// Stand-in for a shrunk lambda group of the Compose build (y0.i2_2) as the files use it: kind 1 clears the given
// state (sets it to null), as a popup's dismiss handler.
package y0

class i2_2(@JvmField val state: x3_2, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) (state as s1_2).value = null
    }
}
