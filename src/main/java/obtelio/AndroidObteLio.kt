/*
 * Reads float and color attributes from a TypedArray while parsing XML. It asks the parser whether
 * an attribute is present before reading it and falls back to a default when it is not. Each read
 * ORs the array's changing-configuration flags into a running mask. A color comes straight from a
 * color-typed value or by inflating a referenced resource. It becomes zero when inflation fails or
 * the attribute is absent.
 */
package obtelio

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.Log
import android.util.TypedValue
import org.xmlpull.v1.XmlPullParser
import parsing.ParserStack
import res.AttributeChecker
import res.ComplexColor

internal data class AndroidObteLio(val xmlParser: XmlPullParser, private var config: Int = 0) {

    val stack = ParserStack()

    fun addChangingConfigurations(config: Int) {
        // Bitwise OR accumulates flags, e.g. 0x1 then 0x4 gives 0x5; bits are never cleared.
        this.config = this.config or config
    }

    fun parseFloat(typedArray: TypedArray, parserName: String, id: Int, defaultValue: Float): Float {
        val value = if (AttributeChecker.hasAttribute(xmlParser, parserName)) {
            typedArray.getFloat(id, defaultValue)
        } else {
            defaultValue
        }
        // Flags are merged even when the default was used and the array was not read.
        addChangingConfigurations(typedArray.changingConfigurations)
        return value
    }

    fun parseComplexColor(typedArray: TypedArray, theme: Resources.Theme?, parserName: String, id: Int): ComplexColor {
        val complexColor = if (AttributeChecker.hasAttribute(xmlParser, parserName)) {
            val typedValue = TypedValue()
            typedArray.getValue(id, typedValue)
            // Color-typed values hold the color integer directly in data, so no resource lookup is
            // needed.
            if (typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
                ComplexColor(null, typedValue.data)
            } else {
                val resources = typedArray.resources
                // getResourceId returns 0 when the value holds no resource id.
                val resId = typedArray.getResourceId(id, 0)
                val complexColorOrNull = try {
                    ComplexColor.inflate(resources, resId, theme)
                } catch (e: Exception) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                    null
                }
                // A failed inflation yields ComplexColor(null, 0) instead of passing the exception
                // on.
                complexColorOrNull ?: ComplexColor(null, 0)
            }
        } else ComplexColor(null, 0)
        addChangingConfigurations(typedArray.changingConfigurations)
        return complexColor
    }

}
