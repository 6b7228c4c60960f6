// The character editor's fixed slot that ComposeContentRenderer kind 18 shows: the random name entry's icon.
package app.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon

object ProfileComposables {
    /**
     * A composable lambda whose two arguments are ignored; it only places the Refresh icon,
     * described for accessibility as "Случайное имя".
     */
    @JvmField val menuItemContent = g1.c_2(-1067532916, false) { _: Any?, _: Any? -> Icon(Icons.Filled.Refresh, "Случайное имя") }
}
