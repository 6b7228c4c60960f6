// Stand-in for Material 3's snackbars under their shrunk names: v0.z5_2 (SnackbarHostState), v0.v5_2 (SnackbarData),
// v0.i6_2.b (Snackbar in compiled form). A shown message stays until it is dismissed or its action is performed.
package v0

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import composeui.Ui
import kotlinx.coroutines.CompletableDeferred

enum class SnackbarDuration { Short, Long, Indefinite }
enum class SnackbarResult { Dismissed, ActionPerformed }

interface SnackbarVisuals {
    val message: String
    val actionLabel: String?
    val withDismissAction: Boolean
    val duration: SnackbarDuration
}

interface v5_2 {
    val visuals: SnackbarVisuals
    fun performAction()
    fun dismiss()
}

class z5_2 {
    private val current = mutableStateOf<v5_2?>(null)
    val currentSnackbarData: v5_2? get() = current.value

    suspend fun showSnackbar(message: String, actionLabel: String? = null, withDismissAction: Boolean = false,
                             duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite): SnackbarResult {
        val done = CompletableDeferred<SnackbarResult>()
        val visuals = object : SnackbarVisuals {
            override val message = message
            override val actionLabel = actionLabel
            override val withDismissAction = withDismissAction
            override val duration = duration
        }
        val data = object : v5_2 {
            override val visuals = visuals
            override fun performAction() { done.complete(SnackbarResult.ActionPerformed) }
            override fun dismiss() { done.complete(SnackbarResult.Dismissed) }
        }
        // A second call replaces the shown message at once and leaves the earlier caller waiting,
        // whereas SnackbarHostState queues the calls behind a mutex.
        current.value = data
        // There is no timeout: Short and Long wait like Indefinite here, whereas Material
        // dismisses them after a delay.
        try { return done.await() } finally { if (current.value === data) current.value = null }
    }
}

/** Snackbar(snackbarData, modifier, ...colors, composer, changed, default) */
object i6_2 {
    @JvmStatic fun b(data: v5_2?, modifier: Modifier?, vararg rest: Any?) = snackbar(data, modifier, rest.firstOrNull { it is y0.q_2 })

    @JvmStatic fun snackbar(data: v5_2?, modifier: Modifier?, composer: Any?) {
        if (data == null) return
        Ui.node("Snackbar", modifier, composer, { n ->
            n.text = data.visuals.message
            n["onDismiss"] = { data.dismiss() }
        }) {
            data.visuals.actionLabel?.let { label ->
                Ui.node("Button", null, composer, { n -> n["onClick"] = { data.performAction() } }) {
                    Ui.node("Text", null, composer, { it.text = label })
                }
            }
        }
    }
}
