/*
 * Inspector callback for uniform padding. It names the entry "padding" and sets its value to size
 * wrapped as a Dp.
 */
package ui.column

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

class PaddingAll(val size: Float) : (InspectorInfo) -> Unit {

    @Override
    override fun invoke(info: InspectorInfo): Unit {
        info.name = "padding"
        info.value = Dp(this.size)
        return
    }

}
