// Stand-in for material3's SwipeToDismissBoxState under its shrunk name (v0.t5_2): c is its anchored-drag state.
package v0

class t5_2(initialValue: Any?, confirmValueChange: Function1<Any?, Any?> = { true }) {
    @JvmField val c = androidx.compose.material3.internal.AnchoredDragState(initialValue, confirmValueChange)
}
