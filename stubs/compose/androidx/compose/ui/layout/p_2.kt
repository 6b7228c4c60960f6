// Stand-in for Compose UI's Placeable (p_2) and its PlacementScope (a_2; o = place(placeable, x, y)) under their shrunk
// names, for app.ui.layout.PlacementLambda. Nothing is drawn here: a scope only records where it placed.
package androidx.compose.ui.layout

open class p_2 : Placeable() {
    open class a_2 : Placeable.PlacementScope() {
        companion object {
            @JvmStatic fun o(scope: a_2, placeable: p_2, x: Int, y: Int) {
                scope.placed.add(Triple(placeable, x, y))
            }
        }
    }
}
