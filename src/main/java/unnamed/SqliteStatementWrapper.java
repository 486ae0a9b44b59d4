/*
 * Adapts a platform SQLiteStatement to SupportSQLiteStatement: the same statement also goes to
 * SqliteProgramWrapper, and each method here delegates to it, returning its result unchanged.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.database.sqlite.SQLiteStatement;

/**
 * Wraps {@link android.database.sqlite.SQLiteStatement} to run update, delete and insert statements.
 */
final class SqliteStatementWrapper extends SqliteProgramWrapper implements SupportSQLiteStatement {
  private final SQLiteStatement statement;

  SqliteStatementWrapper(SQLiteStatement statement) {
    super(statement);
    this.statement = statement;
  }

  @Override
  public final int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }

  @Override
  public final long executeInsert() {
    // Returns the new row ID, or -1 if the insert failed, as SQLiteStatement defines.
    return statement.executeInsert();
  }

  @Override
  public final void execute() {
    statement.execute();
  }

  @Override
  public final long simpleQueryForLong() {
    // Reads the first column of the first row; with no rows the platform throws
    // SQLiteDoneException.
    return statement.simpleQueryForLong();
  }

  @Override
  public final String simpleQueryForString() {
    return statement.simpleQueryForString();
  }
}
