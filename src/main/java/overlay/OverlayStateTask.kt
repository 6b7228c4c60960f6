// ConditionalLaunch's last kind hides its overlay (material3's SheetState) in its scope: OverlayStateTask kind 2.
package overlay

import kotlinx.coroutines.CoroutineScope

class OverlayStateTask(private val state: androidx.compose.material3.SheetState, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * hide() suspends until the sheet's hide animation ends, so the task finishes only once the
     * sheet is hidden.
     */
    override suspend fun invoke(scope: CoroutineScope) = state.hide()
}
