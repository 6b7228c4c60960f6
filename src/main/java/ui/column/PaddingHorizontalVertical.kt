/*
 * Inspector callback for axis-wise padding. It names the entry "padding" and hands horizontal and
 * vertical, each with its key and the inspector's property map, to putFloatProperty.
 */
package ui.column

import androidx.compose.ui.platform.InspectorInfo
import helpers.putFloatProperty

class PaddingHorizontalVertical(
    val horizontal: Float,
    val vertical: Float
) : (InspectorInfo) -> Unit {

    @Override
    override fun invoke(info: InspectorInfo): Unit {
        info.name = "padding"
        val props = info.properties
        putFloatProperty(this.horizontal, props, "horizontal")
        putFloatProperty(this.vertical, props, "vertical")
        return
    }

}
