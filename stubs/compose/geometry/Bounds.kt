// Stand-in name: Compose UI's Rect (the UI stand-in's class) as the text-input copies name it.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
