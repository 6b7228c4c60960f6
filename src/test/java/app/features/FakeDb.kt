/*
 * Backs the features' repositories with in-memory state. Every DAO interface is a dynamic proxy
 * that routes each call by method name into one dispatcher, which reads and rewrites shared
 * MutableStateFlow lists. Observing queries return flows mapped from those lists, so a write
 * through any DAO reaches every collector; one-shot queries read the current value. A stub
 * AppDatabase hands out the same proxies. The repositories, the favourite toggler and the lazily
 * built sync manager are wired on top of them, so tests seed the flows, drive the view models and
 * then inspect the flows.
 */
package app.features

import android.content.Context
import androidx.room.InvalidationTracker
import app.sync3.ActionRepository
import app.sync3.CharacterRepository
import app.sync3.FavoriteToggler
import app.sync2.ActionImagePrefetcher
import app.sync2.ContentApi
import app.sync2.ContentSyncManager
import app.content.ContextHolder
import app.content.SettingsRepository
import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.dao.ActionDao
import com.zaltetec.app.data.dao.CharacterActionDao
import com.zaltetec.app.data.dao.CharacterDao
import com.zaltetec.app.data.dao.CharacterExtrasDao
import com.zaltetec.app.data.dao.FavoriteDao
import com.zaltetec.app.data.dao.SyncTombstoneDao
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterActionEntity
import com.zaltetec.app.data.model.CharacterEntity
import com.zaltetec.app.data.model.FavoriteEntity
import com.zaltetec.app.data.model.SyncTombstoneEntity
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** In-memory DAOs for the features' view-model tests: the few DAO calls those view models make. */
class FakeDb(private val context: Context) {
    /**
     * Characters, actions and character–action links are held as immutable lists, and every write
     * replaces the whole list. That replacement is what makes flows derived with map emit again.
     */
    val characters = MutableStateFlow(listOf<CharacterEntity>())
    val actions = MutableStateFlow(listOf<ActionEntity>())
    val links = MutableStateFlow(listOf<CharacterActionEntity>())
    /**
     * Favourites hold only action ids: addFavorite stores the entity's actionId, while
     * removeFavorite removes a raw Long argument.
     */
    val favourites = MutableStateFlow(listOf<Long>())
    /**
     * Tombstone inserts are appended as given, whatever their type; delete removes only
     * SyncTombstoneEntity items whose type and uid both match.
     */
    val tombstones = mutableListOf<Any?>()

    /**
     * The proxies carry no per-interface state. Only the method's name and arguments reach call,
     * with a null argument array replaced by an empty one, so DAOs with methods of the same name
     * share one branch.
     */
    private inline fun <reified T> dao(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> call(m.name, a ?: arrayOf()) } as T

    /**
     * Arguments are read by position, and ids are compared with equals against a[0], so an id
     * matches only when it arrives as a Long. A method name with no branch fails with that name in
     * the message, which shows which DAO call a test newly needs.
     */
    private fun call(name: String, a: Array<Any?>): Any? = when (name) {
        "getAllCharacters" -> characters
        "getCharacterById" -> characters.value.firstOrNull { it.id == a[0] }
        "observeCharacterById" -> characters.map { l -> l.firstOrNull { it.id == a[0] } }
        "getActionsForCharacter" -> links.map { l -> l.filter { it.characterId == a[0] }.mapNotNull { k -> actions.value.firstOrNull { it.id == k.actionId } } }
        "insertCharacter" -> (a[0] as CharacterEntity).let { c ->
            val id = if (c.id == 0L) (characters.value.maxOfOrNull { it.id } ?: 0L) + 1 else c.id
            // A zero id means a new row and takes one past the largest id (ids 3 and 7 give 8; an
            // empty list gives 1). A nonzero id replaces the character with that id, and the
            // replacement moves to the end of the list.
            characters.value = characters.value.filter { it.id != id } + c.copy(id = id)
            // Returns the id actually stored, so a caller creating a character learns the one
            // assigned.
            id
        }
        "updateCharacter" -> (a[0] as CharacterEntity).let { c -> characters.value = characters.value.map { if (it.id == c.id) c else it } }
        "deleteCharacterById" -> { characters.value = characters.value.filter { it.id != a[0] }; links.value = links.value.filter { it.characterId != a[0] } }
        "getAllActions" -> actions
        "insertAction" -> (a[0] as ActionEntity).let { x ->
            val id = if (x.id == 0L) (actions.value.maxOfOrNull { it.id } ?: 0L) + 1 else x.id
            // Follows the same id rule as characters: zero takes the maximum plus one, otherwise
            // the action with that id is replaced and moved last.
            actions.value = actions.value.filter { it.id != id } + x.copy(id = id)
            id
        }
        "updateAction" -> (a[0] as ActionEntity).let { x -> actions.value = actions.value.map { if (it.id == x.id) x else it } }
        "getActionById" -> actions.value.firstOrNull { it.id == a[0] }
        "getActionsCount" -> actions.value.count { !it.isHomebrew }
        "getSrdImageUrlCount" -> 0
        "deleteAction" -> (a[0] as ActionEntity).let { x -> actions.value = actions.value.filter { it.id != x.id } }
        "getActionIdsForCharacter" -> links.map { l -> l.filter { it.characterId == a[0] }.map { it.actionId } }
        "getActiveActionIdsForCharacter" -> links.value.filter { it.characterId == a[0] }.map { it.actionId }
        "getActionCountForCharacter" -> links.map { l -> l.count { it.characterId == a[0] } }
        "addActionToCharacter" -> { links.value = links.value + (a[0] as CharacterActionEntity) }
        "removeActionFromCharacter" -> (a[0] as CharacterActionEntity).let { r -> links.value = links.value.filter { it.characterId != r.characterId || it.actionId != r.actionId } }
        "insertLinks" -> { @Suppress("UNCHECKED_CAST") links.value = links.value + (a[0] as List<CharacterActionEntity>) }
        "isActionLinked" -> links.value.any { it.characterId == a[0] && it.actionId == a[1] }
        "getAllFavoriteIds" -> favourites
        "isFavorite" -> a[0] in favourites.value
        "addFavorite" -> { favourites.value = favourites.value + (a[0] as FavoriteEntity).actionId }
        "removeFavorite" -> { favourites.value = favourites.value - (a[0] as Long) }
        "insert" -> { tombstones.add(a[0]); 1L }
        "delete" -> { tombstones.removeAll { it is SyncTombstoneEntity && it.entityType == a[0] && it.entityUid == a[1] }; Unit }
        "getNotesForCharacter", "getContactsForCharacter", "getItemsForCharacter" -> emptyList<Any>()
        "hashCode" -> 0
        "equals" -> false
        "toString" -> "FakeDb"
        else -> error("FakeDb: $name")
    }

    /**
     * The six DAOs are built once and kept, so the repositories and the stub database share the
     * very same proxy instances.
     */
    val characterDao = dao<CharacterDao>()
    val actionDao = dao<ActionDao>()
    val characterActionDao = dao<CharacterActionDao>()
    val favoriteDao = dao<FavoriteDao>()
    val syncTombstoneDao = dao<SyncTombstoneDao>()
    val extrasDao = dao<CharacterExtrasDao>()

    /**
     * A bare AppDatabase whose DAO accessors return the proxies above. Clearing tables does
     * nothing, and asking for an invalidation tracker throws.
     */
    private val database = object : AppDatabase() {
        override fun characterDao() = this@FakeDb.characterDao
        override fun actionDao() = this@FakeDb.actionDao
        override fun characterActionDao() = this@FakeDb.characterActionDao
        override fun favoriteDao() = this@FakeDb.favoriteDao
        override fun characterExtrasDao() = this@FakeDb.extrasDao
        override fun syncTombstoneDao() = this@FakeDb.syncTombstoneDao
        override fun clearAllTables() = Unit
        override fun createInvalidationTracker(): InvalidationTracker = error("unused")
    }

    /**
     * Built eagerly when FakeDb is constructed, over the shared proxies and the stub database.
     */
    val characterRepository = CharacterRepository(characterDao, syncTombstoneDao, characterActionDao, extrasDao, database, context)
    val actionRepository = ActionRepository(actionDao, characterActionDao, syncTombstoneDao)
    val favoriteToggler = FavoriteToggler(favoriteDao, actionDao, syncTombstoneDao)
    /**
     * Lazy, so only tests that reach the sync manager construct it, together with its settings
     * repository, context holder and an image prefetcher that reuses actionRepository.
     */
    val syncManager by lazy {
        ContentSyncManager(ContentApi("http://127.0.0.1:9"), SettingsRepository(context), database, actionDao, characterActionDao,
            ContextHolder(context), ActionImagePrefetcher(context, actionRepository))
    }
}
