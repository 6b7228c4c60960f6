/*
 * Opens the private SharedPreferences file "action_deck_prefs" and hands it to callers to read and
 * write directly.
 */
package app.content

import android.content.Context

class ZalteTecPrefs(context: Context) {

    val preferences =
        context.getSharedPreferences("action_deck_prefs", Context.MODE_PRIVATE)

    companion object {
    }
}
