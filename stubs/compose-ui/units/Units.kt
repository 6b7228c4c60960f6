// Stand-in names of Compose UI's units (package units): TextUnits.sp(n) (the packed TextUnit).
package units

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp).packedValue
}
