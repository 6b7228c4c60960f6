// Stand-in for Compose UI's PointerInputChange under its shrunk name e2.y_2: c is the position (two floats packed in
// a Long), a() consumes the change. No pointer events reach a text screen; the type is kept for its handlers.
package e2

class y_2(val id: Long, @JvmField val c: Long, val pressed: Boolean, val previousPressed: Boolean = false) {
    val position: androidx.compose.ui.geometry.Offset
        get() = androidx.compose.ui.geometry.Offset(Float.fromBits((c shr 32).toInt()), Float.fromBits(c.toInt()))
    var isConsumed: Boolean = false
        private set
    fun consume() { isConsumed = true }
    fun a() = consume()
}
