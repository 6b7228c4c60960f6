/*
 * Supplies a new DAO object bound to the given database each time invoke runs. The DAO type is
 * fixed by the selector given at construction.
 */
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
        // Selectors 0 to 4 give the character, action, character-action, favorite and
        // character-extras DAOs. Any other value, such as 5, 9 or -1, falls through to the
        // tombstone DAO.
        switch (this.selector) {
            case 0:
                return new app.data.query2.CharacterDaoImpl(this.database);
            case 1:
                return new app.data.query2.ActionDaoImpl(this.database);
            case 2:
                return new app.data.query2.CharacterActionDaoImpl(this.database);
            case 3:
                return new app.data.query2.FavoriteDaoImpl(this.database);
            case 4:
                return new app.data.query2.CharacterExtrasDaoImpl(this.database);
            default:
                return new app.data.query2.SyncTombstoneDaoImpl(this.database);
        }
    }
}
