// Compose's unit types under the names app.dispatch.DispatchCallback imports.
package app.geometry

typealias IntSize = androidx.compose.ui.unit.IntSize
typealias IntOffset = androidx.compose.ui.unit.IntOffset
