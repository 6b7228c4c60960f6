/*
 * Implements CharacterExtrasDao over a RoomDatabase for a character's notes, contacts and items.
 * All three kinds follow one pattern: a snapshot of all rows, a lookup by sync uid, a list per
 * character id, and an insert and an update. Every call is one-shot through
 * QueryRunner.performSuspending, with (true, false) for reads and (false, true) for writes; none
 * returns a Flow, and no delete is offered.
 */
package app.data.query2

import androidx.room.RoomDatabase
import com.zaltetec.app.data.dao.CharacterExtrasDao
import com.zaltetec.app.data.model.CharacterContactEntity
import com.zaltetec.app.data.model.CharacterItemEntity
import com.zaltetec.app.data.model.CharacterNoteEntity
import lookups.StringKeyQuery
import roomutil.QueryRunner

class CharacterExtrasDaoImpl(val db: RoomDatabase) : CharacterExtrasDao {
    @JvmField val insertAdapterOfCharacterNoteEntity = DaoInsertAdapter(2)
    @JvmField val insertAdapterOfCharacterContactEntity = DaoInsertAdapter(3)
    @JvmField val insertAdapterOfCharacterItemEntity = DaoInsertAdapter(4)
    @JvmField val updateAdapterOfCharacterNoteEntity = EntityWriteAdapter(4)
    @JvmField val updateAdapterOfCharacterContactEntity = EntityWriteAdapter(5)
    @JvmField val updateAdapterOfCharacterItemEntity = EntityWriteAdapter(6)


    /**
     * The snapshots reuse CharacterCountQuery and the per-character lists reuse CharacterQueries,
     * told apart only by number, and the numbers do not follow the same order of kinds in the two
     * classes.
     */
    override suspend fun getAllContactsSnapshot(): List<CharacterContactEntity> = QueryRunner.performSuspending(db, true, false, CharacterCountQuery(3))

    override suspend fun getAllItemsSnapshot(): List<CharacterItemEntity> = QueryRunner.performSuspending(db, true, false, CharacterCountQuery(2))

    override suspend fun getAllNotesSnapshot(): List<CharacterNoteEntity> = QueryRunner.performSuspending(db, true, false, CharacterCountQuery(4))

    /**
     * The sync uid lookups use StringKeyQuery without this DAO, unlike ActionDaoImpl's lookups,
     * which pass it.
     */
    override suspend fun getContactBySyncUid(syncUid: String): CharacterContactEntity? = QueryRunner.performSuspending(db, true, false, StringKeyQuery(syncUid, 5))

    override suspend fun getContactsForCharacter(characterId: Long): List<CharacterContactEntity> = QueryRunner.performSuspending(db, true, false, CharacterQueries(characterId, 8))

    override suspend fun getItemBySyncUid(syncUid: String): CharacterItemEntity? = QueryRunner.performSuspending(db, true, false, StringKeyQuery(syncUid, 6))

    override suspend fun getItemsForCharacter(characterId: Long): List<CharacterItemEntity> = QueryRunner.performSuspending(db, true, false, CharacterQueries(characterId, 10))

    override suspend fun getNoteBySyncUid(syncUid: String): CharacterNoteEntity? = QueryRunner.performSuspending(db, true, false, StringKeyQuery(syncUid, 7))

    override suspend fun getNotesForCharacter(characterId: Long): List<CharacterNoteEntity> = QueryRunner.performSuspending(db, true, false, CharacterQueries(characterId, 9))

    /**
     * Each kind has its own write block bound to this DAO and the entity, and the insert methods
     * return the block's Long.
     */
    override suspend fun insertContact(contact: CharacterContactEntity): Long = QueryRunner.performSuspending(db, false, true, ContactWriteBlock(this, contact, 0))

    override suspend fun insertItem(item: CharacterItemEntity): Long = QueryRunner.performSuspending(db, false, true, ItemWriteBlock(this, item, 0))

    /**
     * NoteWriteBlock takes 1 for insert and 0 for update, the reverse of ContactWriteBlock and
     * ItemWriteBlock, so these numbers cannot be copied from one kind to another.
     */
    override suspend fun insertNote(note: CharacterNoteEntity): Long = QueryRunner.performSuspending(db, false, true, NoteWriteBlock(this, note, 1))

    override suspend fun updateContact(contact: CharacterContactEntity) {
        QueryRunner.performSuspending<Unit>(db, false, true, ContactWriteBlock(this, contact, 1))
    }

    override suspend fun updateItem(item: CharacterItemEntity) {
        QueryRunner.performSuspending<Unit>(db, false, true, ItemWriteBlock(this, item, 1))
    }

    /**
     * updateNote uses 0 with NoteWriteBlock, the value that insertContact and insertItem pass to
     * their own blocks.
     */
    override suspend fun updateNote(note: CharacterNoteEntity) {
        QueryRunner.performSuspending<Unit>(db, false, true, NoteWriteBlock(this, note, 0))
    }

    companion object
}
