/*
 * Shares one compiled SQL statement among callers. Whoever claims inUse first compiles the
 * statement lazily and keeps reusing it, while a caller arriving during that use compiles a
 * private statement for its single insert. Subclasses supply the SQL and bind the arguments.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A thread-safe way to hold on to a compiled statement that's used a lot. */
public abstract class CachedStatement {
  // false = available
  // true = already in use
  public final AtomicBoolean inUse  = new AtomicBoolean(false);
  public final Database database;
  public volatile Statement cachedStatement;

  public abstract String getSql();

  public abstract void bindArgs(Statement statement, Object args);

  public CachedStatement(Database database) {
    this.database = database;
  }

  public CachedStatement(Database database, byte ignored) {
    this(database);
  }

  final Statement acquireStatement() {
    String sql = getSql();
    Database database = this.database;
    database.checkThread();
    return database.helper.getWritable().compile(sql);
  }

  public final void release(Statement statement) {
    if (statement == cachedStatement) {
      inUse.set(false);
    }
  }

  public long executeInsert(Object args) {
    database.checkThread();
    Statement statement;
    // Only one caller at a time wins this swap. release clears the flag only for the cached
    // statement, so finishing with a private statement never frees it.
    if (inUse.compareAndSet(false, true)) {
      if (cachedStatement == null) {
        cachedStatement = acquireStatement();
      }
      statement = cachedStatement;
    } else {
      statement = acquireStatement();
    }
    try {
      bindArgs(statement, args);
      return statement.executeInsert();
    } finally {
      release(statement);
    }
  }
}
