/*
 * Holds the settings for building a database. The context, class, name and a fresh
 * FeedbackStateHolder are fixed per builder, journal mode defaults to
 * Constants.DEFAULT_JOURNAL_MODE, main-thread queries start allowed, and the other fields stay
 * unset until assigned.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

/** Builder state for a database. */
public final class DatabaseBuilder {

  public final Context context;

  public final Class databaseClass;

  public final String name;

  public OpenHelperFactory openHelperFactory;

  public int journalMode;

  public boolean allowMainThreadQueries;

  public final FeedbackStateHolder stateHolder;

  public Set typeConverters;

  public Executor queryExecutor;

  public DatabaseBuilder(Context context, Class databaseClass, String name) {
    this.context = context;
    this.databaseClass = databaseClass;
    this.name = name;
    this.journalMode = Constants.DEFAULT_JOURNAL_MODE;
    this.allowMainThreadQueries = true;
    this.stateHolder = new FeedbackStateHolder();
  }
}
