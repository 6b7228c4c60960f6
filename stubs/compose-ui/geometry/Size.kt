// Stand-in name of Compose UI's Size (package geometry).
package geometry

typealias Size = androidx.compose.ui.geometry.Size
