/*
 * Declares the database's six DAO accessors and a fixed chain of nine SchemaMigration objects that
 * carry the schema from version 1 to version 10. Each migration's first two arguments match the
 * numbers in its name, and its third argument is one less than the first; for example,
 * MIGRATION_4_5 is SchemaMigration(4, 5, 3). AppDatabase_Impl supplies the DAO bodies.
 */
package com.zaltetec.app.data

import androidx.room.RoomDatabase
import androidx.room.migration.Migration

import app.content.SchemaMigration
import com.zaltetec.app.data.dao.ActionDao
import com.zaltetec.app.data.dao.CharacterActionDao
import com.zaltetec.app.data.dao.CharacterDao
import com.zaltetec.app.data.dao.CharacterExtrasDao
import com.zaltetec.app.data.dao.FavoriteDao
import com.zaltetec.app.data.dao.SyncTombstoneDao

/**
 * AppDatabase_Impl fills in each abstract accessor with a lazily created implementation, so
 * callers only ever see these interface types.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun characterDao(): CharacterDao
    abstract fun actionDao(): ActionDao
    abstract fun characterActionDao(): CharacterActionDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun characterExtrasDao(): CharacterExtrasDao
    abstract fun syncTombstoneDao(): SyncTombstoneDao

    companion object {
        // The third argument selects which schema step the migration runs.
        private val MIGRATION_1_2: Migration = SchemaMigration(1, 2, 0)
        private val MIGRATION_2_3: Migration = SchemaMigration(2, 3, 1)
        private val MIGRATION_3_4: Migration = SchemaMigration(3, 4, 2)
        private val MIGRATION_4_5: Migration = SchemaMigration(4, 5, 3)
        private val MIGRATION_5_6: Migration = SchemaMigration(5, 6, 4)
        private val MIGRATION_6_7: Migration = SchemaMigration(6, 7, 5)
        private val MIGRATION_7_8: Migration = SchemaMigration(7, 8, 6)
        private val MIGRATION_8_9: Migration = SchemaMigration(8, 9, 7)
        /**
         * Adding a version means adding a new migration here and an entry in ALL_MIGRATIONS, since
         * only that array collects them.
         */
        private val MIGRATION_9_10: Migration = SchemaMigration(9, 10, 8)

        @JvmField
        val ALL_MIGRATIONS: Array<Migration> = arrayOf(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10,
        )
    }
}
