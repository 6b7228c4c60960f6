/*
 * SyncContentTask runs a forced content sync on the IO dispatcher and turns the result into a
 * status message. It then writes that message into the view model, refreshes the view model and
 * passes the same message to onResult.
 */
package app.ui.actions

import app.sync2.AlreadyUpToDateResult
import app.sync2.ServerUnavailableResult
import app.sync2.ContentSyncManager.SyncResult
import app.sync2.ContentSyncManager.SyncResult.ErrorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncContentTask(
    private val viewModel: ActionsViewModel,
    private val onResult: (String) -> Unit,
) {

    /**
     * invoke must be called from a coroutine. The sync runs off the caller's dispatcher, and the
     * code after it resumes on the caller's context.
     */
    suspend fun invoke() {
        // Принудительное обновление контента
        val result = withContext(Dispatchers.IO) {
            viewModel.syncManager.syncContent(force = true)
        }

        // Each result type maps to one message. For example, an update to version 3 with 120
        // actions gives "Контент обновлён до v3 (120 действий)".
        val message = when (result) {

            is SyncResult.UpdatedResult ->
                // «Контент обновлён до v<версия> (<число> действий)»
                "Контент обновлён до v${result.version} (${result.count} действий)"

            is AlreadyUpToDateResult ->
                "Контент уже актуален"

            is ServerUnavailableResult ->
                // «Сервер недоступен, работаем офлайн»
                "Сервер недоступен, работаем офлайн"

            is ErrorResult ->
                // «Ошибка обновления: ...»
                "Ошибка обновления: ${result.message}"
        }

        // Обновляем состояние
        viewModel.isSyncing.value = false
        // isSyncing is cleared only after the sync returns. If syncContent throws, none of these
        // steps run and isSyncing keeps its old value.
        viewModel.statusText.value = message
        viewModel.refresh()

        // Передаём сообщение вызывающему
        onResult(message)
    }
}
