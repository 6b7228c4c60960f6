// The feedback section's click and button label (FilterContent's MergedFunction3 kind 0), and the confirm of
// its kind 5's dialog.
package app.ui.actions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.Dimens

/** The feedback section's body, as SettingsContent2 names it: MergedFunction3 kind 0. */
typealias FeedbackContent = MergedFunction3

/** Opens the feedback e-mail through [uriHandler]. */
class UriHandlerLambda(private val uriHandler: l2.u0_2, private val kind: Int) : () -> Unit {
    /**
     * Every click opens the same fixed URI; nothing from the screen goes into it.
     */
    override fun invoke() = uriHandler.openUri("mailto:")
}

/** The feedback button's label: the e-mail icon and "Написать на почту". */
class ButtonContentLambda(private val kind: Int, private val colors: AppColors) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // With a null content description the icon is decorative, so accessibility services read
        // the button by its text.
        Icon(Icons.Filled.Email, null, Modifier.size(20.dp))
        // Dimens.smallSpacing separates the 20.dp icon from the label.
        Spacer(Modifier.width(Dimens.smallSpacing))
        Text("Написать на почту")
        // Unit fills the Any? result that the function type asks for.
        return Unit
    }
}

/** A confirm dialog's confirm (FilterContent kind 5): raises [flagState] for [request] and clears the request. */
class StateActionLambda(
    private val request: app.ui.components.DialogRequest,
    private val flagState: y0.s1_2,
    private val requestState: y0.s1_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The flag is set before the request is cleared, and both writes happen in this one call.
        flagState.value = true
        requestState.value = null
    }
}
