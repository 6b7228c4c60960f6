// Stand-in names of Compose UI's pointer input types (package pointer).
package pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
