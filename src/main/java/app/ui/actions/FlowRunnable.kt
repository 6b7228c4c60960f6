// The coroutine bodies LaunchTask starts: [kind] 0 signs in with the account chosen in the account picker (the Google
// sign-in, its outcome in the snackbar); 6 ends a swipe: past its threshold the row slides out and its action runs,
// otherwise it slides back.
package app.ui.actions

import android.content.Context
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Two suspend bodies share one class. invoke picks one by [kind] and casts the five untyped slots
 * back to what that body's constructor stored.
 */
class FlowRunnable private constructor(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val fifth: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(context: Context, settings: SettingsViewModel, launcher: c.p_2, scope: CoroutineScope, snackbar: v0.z5_2,
                continuation: Any?, kind: Int) : this(context, settings, launcher, scope, snackbar, kind)

    constructor(pastThreshold: y0.s1_2, offset: w.d_2, action: () -> Any?, limit: y0.q1_2, dragging: y0.s1_2,
                continuation: Any?, kind: Int) : this(pastThreshold, offset, action, limit, dragging, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val context = first as Context
                val settings = second as SettingsViewModel
                // The sign-in uses the scope stored at construction, not the [scope] this body
                // runs in. It also casts the context to ComponentActivity, so [context] must be an
                // activity.
                signInWithGoogle(settings.syncRepository, fourth as CoroutineScope, context, settings, context as ComponentActivity, fifth as v0.z5_2)
            }
            else -> {
                // Every kind but 0 ends a swipe here. The dragging state is cleared first,
                // whichever way the row goes.
                val offset = second as w.d_2
                (fifth as y0.s1_2).setValue(false)
                if ((first as y0.s1_2).getValue() as Boolean) {
                    // The target is the negated limit as a Float; for example, a limit of 120
                    // gives -120f. The action runs once offset.c has returned.
                    offset.c(-((fourth as y0.x3_2).getValue() as Number).toFloat(), null)
                    (third as () -> Any?).invoke()
                } else {
                    offset.c(0f, null)
                }
            }
        }
    }
}
