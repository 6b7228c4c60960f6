package app.content;

import com.zaltetec.app.data.AppDatabase_Impl;
import kotlin.jvm.functions.Function0;

// Builds one of the database's DAOs, chosen by the selector.
public final class DaoFactory implements Function0 {
    public final int selector;
    public final AppDatabase_Impl database;

    public DaoFactory(AppDatabase_Impl appDatabase_Impl, int id) {
        this.selector = id;
        this.database = appDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 map to specific DAOs; any other value returns the sync tombstone DAO.
        switch (this.selector) {
            case 0:
                return AppDatabase_Impl.newCharacterDao(this.database);
            case 1:
                return AppDatabase_Impl.newActionDao(this.database);
            case 2:
                return AppDatabase_Impl.newCharacterActionDao(this.database);
            case 3:
                return AppDatabase_Impl.newFavoriteDao(this.database);
            case 4:
                return AppDatabase_Impl.newCharacterExtrasDao(this.database);
            default:
                return AppDatabase_Impl.newSyncTombstoneDao(this.database);
        }
    }
}
