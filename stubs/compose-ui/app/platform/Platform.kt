// Stand-in for Compose UI's ViewConfiguration and its composition local under the names app.ui.actions.CoroutineBlock
// gives them (Settings, Locals.settings): the long-press timeout is Android's.
package app.platform

import androidx.compose.runtime.staticCompositionLocalOf

open class Settings {
    open fun pressDelayMillis(): Long = android.view.ViewConfiguration.getLongPressTimeout().toLong()
}

object Locals {
    @JvmField val settings = staticCompositionLocalOf { Settings() }
}
