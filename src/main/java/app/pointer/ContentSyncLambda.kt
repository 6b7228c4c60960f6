/*
 * Runs one content sync for a BattleViewModel and logs the outcome by result type. It shows a
 * message only when content was updated, then marks the update as done.
 */
package app.pointer

import android.util.Log
import app.sync2.AlreadyUpToDateResult
import app.sync2.ContentSyncManager.SyncResult
import app.sync2.ServerUnavailableResult

suspend fun contentSyncLambda(vm: BattleViewModel) {
    // ────────────────────────────────────────────────────────────────────────────────
    // Синхронизация контента
    // ────────────────────────────────────────────────────────────────────────────────
    when (val r = vm.syncManager.syncContent(false)) {
        is SyncResult.UpdatedResult -> {
            Log.i("LibraryVM", "Content updated to v${r.version}, ${r.count} items")
            vm.messages.show("Контент обновлён (v${r.version})")
        }
        is AlreadyUpToDateResult ->
            Log.i("LibraryVM", "Content already up to date")
        is SyncResult.ErrorResult ->
            Log.w("LibraryVM", "Sync error: ${r.message}")
        is ServerUnavailableResult ->
            Log.i("LibraryVM", "Server unavailable, working offline")
    }
    // Reached after each of the four handled results, so updateDone turns true even on errors or
    // offline; an exception from syncContent skips it.
    vm.updateDone.value = true
}
