// Stand-in for a shrunk holder under the name v5.b_2: a(color, width) is foundation's BorderStroke(width dp, color);
// A(list, key, bundle) puts a string list into a bundle; rethrow(result) is c_2.z for a Result that Kotlin code boxed.
package v5

object b_2 {
    @JvmStatic fun a(color: Any?, width: Int): x.s_2 =
        x.s_2(androidx.compose.ui.unit.Dp(width.toFloat()), composeui.Ui.color(color)?.let { r1.y_2(it) } ?: r1.y_2.Unspecified)
    @JvmStatic fun rethrow(result: Any?) { (result as Result<*>).getOrThrow() }
    @JvmStatic fun A(list: ArrayList<String>, key: String, bundle: android.os.Bundle) = bundle.putStringArrayList(key, list)
}
