// Stand-in for Compose UI's platform locals (androidx.compose.ui.platform): the Android context, density, haptics,
// focus, keyboard and URI handler a composable reads. The host that sets content provides LocalContext.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.Density

object UiHost {
    /** The context of the activity whose content is composed (set by setContent). */
    @JvmStatic @Volatile var context: android.content.Context? = null
}

/**
 * Falls back to the activity, then UiHost.context, and fails only without both, while Compose
 * fails whenever LocalContext is not provided.
 */
val LocalContext = staticCompositionLocalOf<android.content.Context> {
    androidx.activity.compose.LocalActivity.current ?: UiHost.context ?: error("no Android context: content was not set by an activity")
}
/**
 * LocalDensity, LocalHapticFeedback and LocalFocusManager get defaults here, while Compose throws
 * for these when none is provided.
 */
val LocalDensity = staticCompositionLocalOf<Density> { Density(1f, 1f) }
val LocalHapticFeedback = staticCompositionLocalOf<HapticFeedback> { HapticFeedback.None }
val LocalFocusManager = staticCompositionLocalOf<FocusManager> { androidx.compose.ui.focus.FocusOwnerImpl() }
val LocalSoftwareKeyboardController = compositionLocalOf<SoftwareKeyboardController?> { l2.t1_2() }
val LocalUriHandler = staticCompositionLocalOf<UriHandler> { UriHandler.Android(LocalContext.current) }
val LocalConfiguration = compositionLocalOf<android.content.res.Configuration> { LocalContext.current.resources.configuration }
val LocalView = staticCompositionLocalOf<android.view.View> { android.view.View(LocalContext.current) }
val LocalLayoutDirection = staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }

interface SoftwareKeyboardController {
    fun show() {}
    fun hide() {}
    object None : SoftwareKeyboardController
}

interface UriHandler {
    fun openUri(uri: String)
    /** Opens the URI with an Android VIEW intent. */
    class Android(private val context: android.content.Context) : l2.u0_2 {
        override fun openUri(uri: String) {
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

fun Modifier.testTag(tag: String): k1.t_2 = then(k1.LabelElement("tag", tag))

class InspectorInfo {
    var name: String? = null
    var value: Any? = null
    val properties: MutableMap<String, Any?> = LinkedHashMap()
}
