// Stand-in for Compose UI's focus: requests are accepted; no focus moves on a text screen.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

interface FocusManager {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: Any?): Boolean = false
    object None : FocusManager { override fun clearFocus(force: Boolean) {} }
}

typealias FocusRequester = d_2

/** FocusRequester (shrunk name d_2): requests are accepted; b(requester) is requestFocus. */
class d_2 {
    /**
     * Nothing moves, and freeFocus and captureFocus always return true, unlike Compose, where the
     * result depends on focus state.
     */
    fun requestFocus() {}
    fun freeFocus(): Boolean = true
    fun captureFocus(): Boolean = true
    companion object {
        @JvmStatic fun b(requester: d_2) = requester.requestFocus()
    }
}

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
}

fun Modifier.focusRequester(focusRequester: FocusRequester): k1.t_2 = k1.t(this)
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): k1.t_2 = k1.t(this)
fun Modifier.focusable(): k1.t_2 = k1.t(this)

/** The focus owner: clearing focus (b(force)) has nothing to move on a text screen. */
open class FocusOwnerImpl : p1.l_2 {
    override fun clearFocus(force: Boolean) {}
    fun b(force: Boolean) = clearFocus(force)
}
