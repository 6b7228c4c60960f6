// Stand-in for Compose UI text's ShaderBrushSpan as db.sqlite.SupplierLambda kind 11 reads it: a brush that makes a
// shader for a size, and the size it is drawn at (unspecified until laid out; the stand-in lays nothing out).
package spans

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size

abstract class ShaderBrush : androidx.compose.ui.graphics.Brush() {
    abstract fun createShader(size: Long): android.graphics.Shader
}

class ShaderBrushSpan(val shaderBrush: ShaderBrush) {
    val sizeState = mutableStateOf<Any?>(Size.Unspecified)
}
