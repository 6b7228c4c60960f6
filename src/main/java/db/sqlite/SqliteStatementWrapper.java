/*
 * Extends the program wrapper with the execution calls of an SQLiteStatement, so one object both
 * binds arguments and runs the statement.
 */
package db.sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements z5.i_2 {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(final SQLiteStatement statement) {
        super(statement);
        // statement and the inherited program field hold the same object, so binds made through
        // the parent affect what these methods execute.
        this.statement = statement;
    }

    @Override
    public final void execute() {
        statement.execute();
    }

    @Override
    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public final long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return statement.simpleQueryForString();
    }
}
