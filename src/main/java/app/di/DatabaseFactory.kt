package app.di

import android.content.Context
import androidx.room.Room
import com.zaltetec.app.data.AppDatabase
import db.sqlite.OpenHelperFactory
import org.koin.dsl.module

/**
 * Holds the database name and builder shared by the recovery path in appDefinitions.
 */
object DatabaseFactory {
    /**
     * Builds the [AppDatabase] with all known migrations, falling back to a destructive
     * migration that drops all tables when no migration path exists.
     * The file is opened through the app's own framework open helper (db.sqlite.OpenHelperFactory).
     */
    fun buildDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "zaltetec.db",
        ).addMigrations(*AppDatabase.ALL_MIGRATIONS)
            .openHelperFactory(OpenHelperFactory())
            .fallbackToDestructiveMigration(dropAllTables = true)
            .build()

    /**
     * Wraps appDefinitions so the app startup can load all definitions as one module.
     */
    val koinModule = module(moduleDeclaration = appDefinitions)
}
