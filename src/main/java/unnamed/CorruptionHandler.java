/*
 * Handles SQLite corruption reports by deleting the affected database files. The raw handle is
 * wrapped through DatabaseWrappers. If the database is already closed, only its own file is
 * deleted. Otherwise the handler reads the list of attached databases, closes the connection, and
 * deletes each listed path.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

final class CorruptionHandler implements DatabaseErrorHandler {
  private final OpenHelper openHelper;
  private final DatabaseWrapper[] callbacks;
  
  CorruptionHandler(OpenHelper openHelper, DatabaseWrapper[] callbacks) {
    this.openHelper = openHelper;
    this.callbacks = callbacks;
  }
  
  @Override
  public final void onCorruption(SQLiteDatabase dbObj) {
    OpenHelper dbhelper2 = openHelper;
    Database db = DatabaseWrappers.getWrappedDb(callbacks, dbObj);
    Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + db.getPath());
    // A closed database cannot list its attached databases, so only its own path is deleted.
    if (!db.isOpen()) {
      OpenHelper.deleteDatabaseFile(db.getPath());
      return;
    }
    
    List prunedAttachedDbs = null;
    try {
      try {
        // The list is read before close because reading it needs an open connection; if the read
        // throws, the list stays null and the fallback below deletes only the main path.
        prunedAttachedDbs = db.getAttachedDbs();
      } catch (SQLiteException ignored) {
      }
      try {
        db.close();
      } catch (IOException ignored) {
      }
    } finally {
      // The database files are deleted even when reading or closing failed
      if (prunedAttachedDbs != null) {
        Iterator prunedAttachedDbsIterator = prunedAttachedDbs.iterator();
        while (true) {
          if (!prunedAttachedDbsIterator.hasNext()) {
            break;
          }
          
          Pair pair = (Pair)prunedAttachedDbsIterator.next();
          // The second element of each pair is used as the file path to delete.
          OpenHelper.deleteDatabaseFile((String)pair.second);
        }
      }
      else {
        // Reached when the attached list could not be read, so only the main database file is
        // removed.
        OpenHelper.deleteDatabaseFile(db.getPath());
      }
    }
  }
}
