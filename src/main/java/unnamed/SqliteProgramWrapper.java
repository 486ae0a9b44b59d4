package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * Adapts an SQLiteProgram to SqliteStatement. Bind indexes are 1-based, as in SQLite.
 */
class SqliteProgramWrapper implements SqliteStatement {
  private final SQLiteProgram program;
  
  SqliteProgramWrapper(SQLiteProgram program2) {
    program = program2;
  }
  
  @Override
  public final void bindNull(int index) {
    program.bindNull(index);
  }
  
  @Override
  public final void bindLong(int index, long value) {
    program.bindLong(index, value);
  }
  
  @Override
  public final void bindDouble(int index, double value) {
    program.bindDouble(index, value);
  }
  
  @Override
  public final void bindString(int index, String value) {
    program.bindString(index, value);
  }
  
  @Override
  public final void bindBlob(int index, byte[] value) {
    program.bindBlob(index, value);
  }
  
  @Override
  public void close() {
    program.close();
  }
}
