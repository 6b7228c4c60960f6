/*
 * Keeps a text input's state in a view model, so it outlives recompositions and configuration
 * changes. DeckSuspendLambda copies a given text into the saved flow when it runs.
 */
package app.ui.actions

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The text input ConditionalLaunch kind 0 sets: [textState] the shown text, [saved] the text its save kept. */
class InputViewModel : ViewModel() {
    @JvmField val textState = mutableStateOf("")
    /**
     * Null until the first save, then the text of the last save.
     */
    val saved = MutableStateFlow<String?>(null)
}

/** ConditionalLaunch kind 0's save (kind 4): keeps [text] as the view model's saved text. */
class DeckSuspendLambda(
    private val viewModel: InputViewModel,
    private val text: String,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saved.value = text
    }
}
