// Stand-in names of Compose UI's units (package units): Dimension (a boxed Dp), TextUnits.sp(n) (the packed TextUnit).
package units

typealias Dimension = androidx.compose.ui.unit.Dp
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp).packedValue
}
