/*
 * Adapts a platform SQLiteProgram to the SupportSQLiteProgram interface, so support-library code
 * can bind arguments to framework statements. Each bind, clear and close call is delegated
 * unchanged.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteProgram;
import android.database.sqlite.SQLiteProgram;

class SqliteProgramWrapper implements SupportSQLiteProgram {
  private final SQLiteProgram program;
  
  SqliteProgramWrapper(SQLiteProgram program2) {
    program = program2;
  }
  
  @Override
  public final void bindNull(int index) {
    // Indices are passed through as given; SQLite binding is 1-based, so an index of 0 or one past
    // the parameter count is rejected by the platform.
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
  public final void clearBindings() {
    program.clearBindings();
  }

  @Override
  public void close() {
    // Closing releases the wrapped program, so no bind call should follow.
    program.close();
  }
}
