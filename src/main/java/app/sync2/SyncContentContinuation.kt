/*
 * Runs one content sync pass under a mutex, so passes never overlap. Each pass checks the
 * throttle, fetches the manifest, compares versions, downloads and validates actions, then imports
 * them and records the new version and timestamps. Each failure returns a SyncResult instead of
 * throwing. The offline, download-failure and exception paths call seedSrdIfEmpty first.
 */
package app.sync2

import android.util.Log
import app.domain.ActionUpdater
import app.content.SetUpdatedAtAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal suspend fun ContentSyncManager.runSyncContent(force: Boolean): ContentSyncManager.SyncResult {
    return syncMutex.withLock {
        var success = false

        try {
            refreshSrdSnapshot()
            val now = System.currentTimeMillis()

            // Throttle check: at most one attempt per minute unless forced
            if (!force && now - getLastSyncTime() < 60000L) {
                // Example: an attempt 30000 ms after the last one gives 30000 < 60000, so it logs
                // "30s ago" and returns without any network call.
                Log.d(
                    "ContentSyncManager",
                    "Throttled — last attempt ${(now - getLastSyncTime()) / 1000}s ago"
                )
                return AlreadyUpToDateResult
            }

            // Locally stored content version
            val storedVersion = remoteSource.readCount()

            // Fetch manifest, retrying once when nothing is stored locally
            var manifest = api.fetchManifest()
            // The retry after 1500 ms happens only when the stored count is 0; otherwise a null
            // manifest goes straight to the offline path.
            if (manifest == null && storedVersion == 0) {
                delay(1500L)
                manifest = api.fetchManifest()
            }

            if (manifest == null) {
                Log.i("ContentSyncManager", "Server unavailable, falling back to offline")
                seedSrdIfEmpty()
                return ServerUnavailableResult
            }

            // The last-sync time is set only once a manifest arrives, so a failed fetch does not
            // start the one-minute throttle window.
            setLastSyncTime(System.currentTimeMillis())
            val localVersion = remoteSource.readCount()
            val language = remoteSource.readLanguage()
            Log.i(
                "ContentSyncManager",
                "Manifest: server v${manifest.version}, local v$localVersion, lang=$language"
            )

            // Compare versions
            if (!force && manifest.version <= localVersion) {
                Log.i("ContentSyncManager", "Already up to date")
                return AlreadyUpToDateResult
            }

            // Download actions
            val actions = api.fetchAndValidateActions(language)
            if (actions == null) {
                Log.w("ContentSyncManager", "Failed to download actions")
                seedSrdIfEmpty()
                return ContentSyncManager.SyncResult.ErrorResult("Не удалось загрузить данные")
            }

            // Validate
            val error = validateActions(actions)
            if (error != null) {
                Log.e("ContentSyncManager", "Validation failed: $error")
                return ContentSyncManager.SyncResult.ErrorResult("Ошибка валидации: $error")
            }

            // Convert and import
            val entities = actions.mapNotNull { it.toActionEntity() }
            // mapNotNull drops actions whose conversion returns null, so the reported count can be
            // lower than the downloaded list.
            importActions(entities)

            // Save sync state
            remoteSource.saveIntValue(manifest.version)
            // Sync state is written only after importActions returns, so an exception during
            // import keeps the old version and the next pass tries again.
            ActionUpdater.update(remoteSource.getDataStore(), SetUpdatedAtAction(manifest.updatedAt))
            remoteSource.saveTimestamp(System.currentTimeMillis())

            success = true
            Log.i("ContentSyncManager", "Sync complete: v${manifest.version}, ${entities.size} actions")
            return ContentSyncManager.SyncResult.UpdatedResult(manifest.version, entities.size)
        } catch (e: Exception) {
            Log.e("ContentSyncManager", "Sync error", e)
            seedSrdIfEmpty()
            return ContentSyncManager.SyncResult.ErrorResult(e.message ?: "Неизвестная ошибка")
        } finally {
            // This runs on every exit, including throttled and up-to-date returns; success is true
            // only after a complete import.
            stateStore.onSyncFinished(success)
        }
    }
}
