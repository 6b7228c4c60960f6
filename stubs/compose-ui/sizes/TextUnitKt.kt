// Stand-in name of Compose UI's sp (package sizes): getSp(n) is the packed TextUnit of n sp.
package sizes

object TextUnitKt {
    @JvmStatic fun getSp(value: Int): Long = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp).packedValue
}
