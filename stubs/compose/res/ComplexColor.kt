// Stand-in for core's ComplexColorCompat as the vector parser copy uses it: a shader (gradient) or a plain colour;
// inflate reads a color/gradient resource through the real ComplexColorCompat.
package res

import android.content.res.Resources
import android.graphics.Shader

class ComplexColor(val shader: Shader?, val color: Int) {
    companion object {
        @JvmStatic
        fun inflate(resources: Resources, resId: Int, theme: Resources.Theme?): ComplexColor? =
            androidx.core.content.res.ComplexColorCompat.inflate(resources, resId, theme)
                ?.let { ComplexColor(it.shader, it.color) }
    }
}
