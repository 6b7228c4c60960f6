package app.data.db;

import kotlin.NotImplementedError;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A database migration.
 *
 * Holds the start version and the end version of the migration.
 */
public abstract class DatabaseMigration {
    /**
     * Versions this migration moves the schema between; both are stored as given, with no check
     * that start is below end.
     */
    public final int startVersion;
    public final int endVersion;

    public DatabaseMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    // Always fails; subclasses have to provide the migration step.
    public void migrate(SupportSQLiteDatabase db) {
        // Reaching this base body is an error, so any subclass used for migrating has to override
        // this method.
        throw new NotImplementedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }
}
