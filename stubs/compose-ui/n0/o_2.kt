// Stand-in for Compose foundation's stylus-handwriting delegate under its shrunk name n0.o_2: a is the view that takes
// the writing, a() the input method manager that starts it there (StateCollector kind 2, SwitchedAction kind 20).
package n0

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class o_2(@JvmField val a: View) {
    fun a(): InputMethodManager = a.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
