/*
 * Checks how DatabaseFactory treats the app's database file on disk. One test writes the version-1
 * tables and rows with raw framework SQLite and sets user version 1. It then opens the file
 * through buildDatabase and checks the rewritten class names, the filled-in sync and source uids,
 * and version 10. The other overwrites the file with text, gets AppDatabase from the app's Koin
 * modules, and expects a working database.
 */
package app.di

import android.database.sqlite.SQLiteDatabase
import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.model.CharacterEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's database file: migrated from version 1 and validated; recreated when corrupt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseFactoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The database directory may not exist yet in the Robolectric sandbox, and raw SQLite will not
     * create it, so mkdirs runs first.
     */
    private val file = context.getDatabasePath("zaltetec.db").apply { parentFile!!.mkdirs() }

    @Test
    fun versionOneFileIsMigratedToTenAndValidated() = runBlocking {
        // Plain SQLiteDatabase writes no Room metadata, so Room sees an old schema. use closes the
        // file before buildDatabase reopens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE characters (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, className TEXT NOT NULL, subclass TEXT, level INTEGER NOT NULL, race TEXT, subrace TEXT, str INTEGER NOT NULL, dex INTEGER NOT NULL, con INTEGER NOT NULL, int_ INTEGER NOT NULL, wis INTEGER NOT NULL, cha INTEGER NOT NULL, photoPath TEXT)")
            v1.execSQL("CREATE TABLE actions (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, type TEXT NOT NULL, actionType TEXT NOT NULL, level INTEGER NOT NULL, range TEXT, damage TEXT, duration TEXT, components TEXT, school TEXT, classes TEXT, description TEXT, imagePath TEXT, isHomebrew INTEGER NOT NULL)")
            v1.execSQL("INSERT INTO characters (name, className, level, str, dex, con, int_, wis, cha) VALUES ('Vex', 'Инженер', 3, 8, 16, 12, 14, 10, 10)")
            v1.execSQL("INSERT INTO actions (name, type, actionType, level, classes, isHomebrew) VALUES ('Fire Bolt', 'SPELL', 'ACTION', 0, 'Инженер, Волшебник', 0)")
            // The user version is what Room reads to decide which migrations to run, starting from
            // 1 here.
            v1.version = 1
        }
        val db = DatabaseFactory.buildDatabase(context)
        val vex = db.characterDao().getAllCharactersSnapshot().single()
        assertEquals("Изобретатель", vex.className)
        // A character that existed before the migration gets a syncUid built from a fixed prefix
        // and its row id, e.g. "local_character_1" for id 1.
        assertEquals("local_character_${vex.id}", vex.syncUid)
        val bolt = db.actionDao().getActionByName("Fire Bolt")!!
        // A legacy action's sourceUid joins "legacy", its type and its name with colons.
        assertEquals("legacy:SPELL:Fire Bolt", bolt.sourceUid)
        assertEquals("Изобретатель, Волшебник", bolt.classes)
        // The file's user version after opening is read through the open helper, not from Room's
        // annotation.
        assertEquals(10, db.openHelper.readableDatabase.version)
        db.close()
    }

    @Test
    fun corruptFileIsRecreatedWhenTheAppOpensIt() = runBlocking {
        // About 13,000 bytes of text cover far more than SQLite's 100-byte header, so the file
        // cannot be opened as a database.
        file.writeText("this is not a database file, just some text that fills the header".repeat(200))
        // Taking the database from AppModules goes through the app's own wiring. The insert and
        // count then show a usable database in place of the corrupt file.
        val koin = koinApplication { androidContext(context); modules(AppModules.modules) }.koin
        val db = koin.get<AppDatabase>()
        db.characterDao().insertCharacter(CharacterEntity(name = "Vex", className = "Rogue"))
        assertEquals(1, db.characterDao().getCharactersCount())
        db.close()
    }
}
