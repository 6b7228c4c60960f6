/*
 * Implements CharacterDao over a RoomDatabase for the characters table, running query and write
 * objects through QueryRunner.performSuspending, or through RoomFlows.create for the two Flow
 * observers. Reads pass (true, false) and writes pass (false, true). Lookups by id reuse
 * CharacterQueries, the same class the other DAOs use, told apart here by number.
 */
package app.data.query2

import androidx.room.RoomDatabase
import com.zaltetec.app.data.dao.CharacterDao
import com.zaltetec.app.data.model.CharacterEntity
import daoblocks.StatementBlock
import lookups.StringKeyQuery
import roomutil.QueryRunner
import roomutil.RoomFlows
import kotlinx.coroutines.flow.Flow

class CharacterDaoImpl(val db: RoomDatabase) : CharacterDao {
    @JvmField val insertAdapterOfCharacterEntity = DaoInsertAdapter(1)
    @JvmField val deleteAdapterOfCharacterEntity = EntityWriteAdapter(2)
    @JvmField val updateAdapterOfCharacterEntity = EntityWriteAdapter(3)


    override suspend fun getAllCharactersSnapshot(): List<CharacterEntity> = QueryRunner.performSuspending(db, true, false, StatementBlock(28))

    override suspend fun getCharactersCount(): Int = QueryRunner.performSuspending(db, true, false, CharacterCountQuery(0))

    companion object {}

    override suspend fun deleteAllCharacters() {
        QueryRunner.performSuspending<Unit>(db, false, true, StatementBlock(29))
    }

    /**
     * deleteCharacter, updateCharacter and insertCharacter share CharacterWriteBlock bound to this
     * DAO and the entity; only insertCharacter returns the block's Long.
     */
    override suspend fun deleteCharacter(character: CharacterEntity) {
        QueryRunner.performSuspending<Unit>(db, false, true, CharacterWriteBlock(this, character, 0))
    }

    /**
     * Runs with the write flags and gets only the id, so the caller needs no loaded
     * CharacterEntity.
     */
    override suspend fun deleteCharacterById(id: Long) {
        QueryRunner.performSuspending<Unit>(db, false, true, CharacterQueries(id, 7))
    }

    /**
     * getAllCharacters and getCharactersCount both use CharacterCountQuery with different numbers;
     * the first is streamed as a Flow over characters and the second is read once.
     */
    override fun getAllCharacters(): Flow<List<CharacterEntity>> = RoomFlows.create(db, arrayOf("characters"), CharacterCountQuery(1))

    override suspend fun getCharacterById(id: Long): CharacterEntity? = QueryRunner.performSuspending(db, true, false, CharacterQueries(id, 6))

    override suspend fun getCharacterBySyncUid(syncUid: String): CharacterEntity? = QueryRunner.performSuspending(db, true, false, StringKeyQuery(syncUid, 4))

    /**
     * This is the Flow counterpart of getCharacterById, with a nullable element type.
     */
    override fun observeCharacterById(id: Long): Flow<CharacterEntity?> = RoomFlows.create(db, arrayOf("characters"), CharacterQueries(id, 5))

    override suspend fun insertCharacter(character: CharacterEntity): Long = QueryRunner.performSuspending(db, false, true, CharacterWriteBlock(this, character, 2))

    override suspend fun updateCharacter(character: CharacterEntity) {
        QueryRunner.performSuspending<Unit>(db, false, true, CharacterWriteBlock(this, character, 1))
    }
}
