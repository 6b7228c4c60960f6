/*
 * Runs a sync through the owner's repository, clears the owner's syncing flag, turns the result
 * into a user-facing message, calls clearOptionsSync, and passes the message to the callback.
 */
package app.ui.actions

import app.sync3.GuestState
import app.sync3.NetworkErrorState
import app.sync3.SyncRepository

class SyncStatusAction(val owner: ActionRepository, val onResult: (String) -> Unit) {

    suspend fun run() {
        val result = owner.syncRepository.performSync()
        // The sync has finished, whatever its outcome
        owner.isSyncing.value = false
        // With no else branch, this when must cover every result performSync can return.
        val message =
            when (result) {
                is SyncRepository.SyncResult.Success ->
                    "Облако синхронизировано, версия r${result.revision}"

                GuestState -> "Войдите через Google, чтобы включить облако"
                NetworkErrorState -> "Не удалось синхронизироваться с сервером"
            }
        owner.clearOptionsSync()
        onResult(message)
    }
}
