// Stand-in for a material3 internal state under its shrunk name l0.e1_2 as app.ui.action.ActionLambda reads it: two
// Boolean states (s, t); while either holds, the indicator is drawn.
package l0

import androidx.compose.runtime.mutableStateOf

open class e1_2 {
    @JvmField val s = mutableStateOf<Any?>(false)
    @JvmField val t = mutableStateOf<Any?>(false)
}
