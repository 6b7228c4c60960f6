// Stand-in name: Compose UI's Offset (the UI stand-in's class) as app/pointer/ActionSuspendLambda.kt names a position.
package geometry

typealias Position = androidx.compose.ui.geometry.Offset
