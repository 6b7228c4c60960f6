// Stand-in for Compose UI's SoftwareKeyboardController under its shrunk names: l2.x2_2 (the interface) and l2.t1_2
// (the controller a composition gets; a() hides the keyboard - there is none on a text screen).
package l2

interface x2_2 : androidx.compose.ui.platform.SoftwareKeyboardController

open class t1_2 : x2_2 {
    fun a() = hide()
}

/** UriHandler under its shrunk name (LocalUriHandler.current is one). */
interface u0_2 : androidx.compose.ui.platform.UriHandler
