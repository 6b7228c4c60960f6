/*
 * Keeps the local action table filled with content rows and records which bundled revision and
 * data language are stored. Bundled rows are loaded on the IO dispatcher and converted by
 * toEntity, which drops any row whose type or action type it cannot map. importActions then writes
 * them in one transaction. After that, the revision and language are stored through ActionUpdater
 * on the settings data store. seedSrdIfEmpty fills only an empty table, while refreshSrdSnapshot
 * reloads when language, revision or image-URL count fall short. validateActions checks incoming
 * DTOs and returns the first problem as a message, or null when all pass.
 */
package app.sync2

import android.util.Log
import androidx.room.withTransaction
import app.content.ContextHolder
import app.content.SetBundledRevisionAction
import app.content.SetDataLangAction
import app.content.SetUpdatedAtAction
import app.content.SettingsRepository
import app.domain.ActionSource
import app.domain.ActionType
import app.domain.ActionUpdater
import app.domain.DamageProfile
import app.domain.DamageRoll
import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.dao.ActionDao
import com.zaltetec.app.data.dao.CharacterActionDao
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.remote.ActionDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class ContentSyncManager(
        internal val api: ContentApi,
        internal val remoteSource: SettingsRepository,
        private val database: AppDatabase,
        private val actionDao: ActionDao,
        private val characterActionDao: CharacterActionDao,
        private val assetLoader: ContextHolder,
        internal val stateStore: ActionImagePrefetcher,
) {
        /**
         * Held only in memory and starts at 0; it is read and written only through the two
         * accessors below, so it resets with each new instance.
         */
        private var lastSyncTime = 0L
        internal val syncMutex = Mutex()

        internal fun getLastSyncTime(): Long = lastSyncTime

        internal fun setLastSyncTime(time: Long) {
                lastSyncTime = time
        }

        /** Content update: manifest, actions for the data language, validation, import (SyncContentContinuation.kt). */
        suspend fun syncContent(force: Boolean): SyncResult = runSyncContent(force)

        suspend fun refreshSrdSnapshot() {
                val dataLang = remoteSource.readLanguage()
                val isDefaultDeck = dataLang != DEFAULT_DATA_LANG
                val dbRevision = remoteSource.readIntValue()
                val srdImageUrlCount = actionDao.getSrdImageUrlCount()
                // Fewer rows with image URLs than EXPECTED_SRD_WITH_IMAGE (560) count as a stale
                // snapshot and force a reload, even when the revision is current.
                val hasImageUrls = srdImageUrlCount >= EXPECTED_SRD_WITH_IMAGE
                // Skip when the stored snapshot is current and already has its image URLs
                if (!isDefaultDeck && dbRevision >= BUNDLED_ASSET_REVISION && hasImageUrls) return

                // A reload does not duplicate rows, because importActions updates existing rows by
                // sourceUid and keeps their ids.
                Log.i(
                        TAG,
                        "Refreshing bundled SRD snapshot: lang=$dataLang, local=$dbRevision, target=$BUNDLED_ASSET_REVISION, imageUrls=$srdImageUrlCount",
                )
                insertActionsInTransaction(withContext(Dispatchers.IO) { assetLoader.loadBundledActions() })

                // When the stored language differs from DEFAULT_DATA_LANG, the int value is reset
                // to 0 before the bundled revision and language are recorded.
                if (isDefaultDeck) {
                        remoteSource.saveIntValue(0)
                }
                ActionUpdater.update(remoteSource.getDataStore(), SetBundledRevisionAction())
                ActionUpdater.update(remoteSource.getDataStore(), SetDataLangAction(dataLang))

                // Once readStoredRevision reports at least CHARACTER_DECK_REVISION, the revision
                // and updated-at writes below are skipped, so they take effect only while the
                // stored value is lower.
                if (remoteSource.readStoredRevision() >= CHARACTER_DECK_REVISION) return

                remoteSource.saveIntValue(CHARACTER_DECK_REVISION)
                ActionUpdater.update(
                        remoteSource.getDataStore(),
                        SetUpdatedAtAction(CHARACTER_DECK_UPDATED_AT),
                )
        }

        suspend fun seedSrdIfEmpty() {
                val baseCount = actionDao.getActionsCount()
                // Any existing row counts, so a table that already has content is never reseeded
                // here, however old it is.
                if (baseCount > 0) return

                Log.i(TAG, "No SRD data in DB, loading from local assets")
                val actions = withContext(Dispatchers.IO) { assetLoader.loadBundledActions() }
                insertActionsInTransaction(actions)
                ActionUpdater.update(remoteSource.getDataStore(), SetBundledRevisionAction())
        }

        suspend fun insertActionsInTransaction(actions: List<ActionDto>) {
                // Rows that toEntity rejects are dropped silently; an empty or fully rejected list
                // still runs an empty transaction.
                importActions(actions.mapNotNull { it.toEntity() })
        }

        /**
         * Stores content rows (from the server or the bundled asset) in one transaction; a row with a
         * known sourceUid is updated in place, so its favourites and character links stay.
         */
        suspend fun importActions(entities: List<ActionEntity>) {
                // One transaction means an exception on any row rolls back the whole batch,
                // leaving the table as it was.
                database.withTransaction {
                        for (entity in entities) {
                                // Reads inside the transaction see earlier writes, so a second
                                // entity with the same sourceUid in one list updates the row the
                                // first one inserted.
                                val old = entity.sourceUid?.let { actionDao.getActionBySourceUid(it) }
                                if (old == null) actionDao.insertAction(entity)
                                else actionDao.updateAction(entity.copy(id = old.id, syncUid = old.syncUid))
                        }
                }
        }

        fun validateActions(actions: List<ActionDto>): String? {
                // Stops at the first problem; the index in the message is 0-based, so the third
                // record reports #2.
                if (actions.isEmpty()) return "Пустой список действий"
                // Matching is exact-case, so "bonus" fails here even though toEntity would accept
                // it after uppercasing.
                val validSources = setOf("SPELL", "ATTACK", "ABILITY")
                val validActionTypes = setOf("ACTION", "BONUS", "BONUS_ACTION", "REACTION", "FREE", "OTHER")
                actions.forEachIndexed { index, dto ->
                        if (dto.name.isBlank()) return "Запись #$index: пустое имя"
                        if (dto.type !in validSources) return "Запись '${dto.name}': неверный type='${dto.type}'"
                        if (dto.actionType !in validActionTypes)
                                return "Запись '${dto.name}': неверный actionType='${dto.actionType}'"
                        if (dto.description.isNullOrBlank()) return "Запись '${dto.name}': пустое описание"
                        // Levels are checked per type. For example, an ATTACK with level 1 or a
                        // SPELL with level 10 is rejected, while an ABILITY with level 15 passes.
                        when (dto.type) {
                                "SPELL" -> {
                                        if (dto.level < 0 || dto.level > 9)
                                                return "Заклинание '${dto.name}': level=${dto.level} вне 0..9"
                                }
                                "ATTACK" -> {
                                        if (dto.level != 0) return "Атака '${dto.name}': level должен быть 0"
                                }
                                "ABILITY" -> {
                                        if (dto.level < 0 || dto.level > 20)
                                                return "Способность '${dto.name}': level=${dto.level} вне 0..20"
                                }
                        }
                }
                return null
        }

        internal fun ActionDto.toActionEntity(): ActionEntity? = toEntity()

        private fun ActionDto.toEntity(): ActionEntity? {
                // valueOf matches exact enum names and throws for anything else, which turns the
                // row into null rather than failing the import.
                val source = try {
                        ActionSource.valueOf(type)
                } catch (e: Exception) {
                        return null
                }
                // OTHER is stored as ActionType.ACTION, so the distinction is lost after import.
                val actionType = when (actionType.uppercase()) {
                        "ACTION" -> ActionType.ACTION
                        "BONUS", "BONUS_ACTION" -> ActionType.BONUS
                        "REACTION" -> ActionType.REACTION
                        "FREE" -> ActionType.FREE
                        "OTHER" -> ActionType.ACTION
                        else -> null
                } ?: return null

                // Without a sourceUid the key becomes type and name joined by a colon, for example
                // "SPELL:Fireball". Two such entries with the same type and name therefore end up
                // as one row.
                return ActionEntity(
                        sourceUid = sourceUid ?: "$type:$name",
                        name = name,
                        type = source,
                        actionType = actionType,
                        level = level,
                        range = range,
                        damage = damage,
                        duration = duration,
                        components = components,
                        school = school,
                        classes = classes,
                        description = description,
                        damageRollJson = damageProfile?.let {
                                // The DTO profile is rebuilt as domain DamageRoll groups and
                                // stored as JSON; damageFilterType falls back to the profile's
                                // filterType when absent.
                                DamageProfile(
                                        groups = it.groups.map { roll -> DamageRoll(roll.count, roll.sides, roll.damageType) },
                                        modifier = it.modifier,
                                        filterType = it.filterType,
                                ).toJson()
                        },
                        damageFilterType = damageFilterType ?: damageProfile?.filterType,
                        hasHitRoll = hasHitRoll,
                        imageUrl = imageUrl,
                        isHomebrew = false,
                )
        }

        /**
         * Besides these two cases, AlreadyUpToDate and ServerUnavailable in the same package also
         * extend this class.
         */
        sealed class SyncResult {
                data class ErrorResult(val message: String) : SyncResult()

                data class UpdatedResult(val version: Int, val count: Int) : SyncResult()
        }

        /**
         * The revision and image-count constants are compared against stored values in
         * refreshSrdSnapshot and written back as targets.
         */
        companion object {
                private const val TAG = "ContentSyncManager"
                private const val BUNDLED_ASSET_REVISION = 20260815
                private const val DEFAULT_DATA_LANG = "ru"
                private const val EXPECTED_SRD_WITH_IMAGE = 560
                private const val CHARACTER_DECK_REVISION = 12
                private const val CHARACTER_DECK_UPDATED_AT = "2026-08-13T09:53:45.980987+00:00"
        }
}
