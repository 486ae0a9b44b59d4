/*
 * Concrete Room database for the two moment tables. createOpenHelper wraps a RoomOpenHelper, which
 * runs MomentDatabaseOpenCallback, and hands it to the configured SQLite helper factory. When the
 * database opens, onDatabaseOpened keeps the handle and starts change tracking on the tables named
 * in createInvalidationTracker. Each DAO getter builds its DAO lazily, at most once per database
 * instance. clearAllTables empties both tables in one transaction.
 */
package com.google.android.apps.cerebra.links.db.moment;

import android.content.Context;


import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import java.util.List;
import unnamed.MomentDatabaseOpenCallback;
import unnamed.MomentInteractionDao;
import unnamed.MomentMetadataDao;
import unnamed.MomentMetadataDaoImpl;

public final class MomentDatabase_Impl extends MomentDatabase {
  private volatile MomentMetadataDao metadataDao;

  private volatile MomentInteractionDao interactionDao;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares these two schema hashes with the ones recorded in the database file
    // when it opens it.
    RoomOpenHelper openHelper =
        new RoomOpenHelper(
            configuration,
            new MomentDatabaseOpenCallback(this, 2),
            "ea1e909520b920110976054a99811734",
            "52de7e7618bd7a41b39b613d4cc00d97");
    Context context = configuration.context;
    SupportSQLiteOpenHelper.Configuration openHelperConfiguration =
        SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build();
    return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
  }

  /** The callbacks given to the database builder; the open helper's delegate runs them. */
  public final List<RoomDatabase.Callback> getCallbacks() {
    return mCallbacks;
  }

  /** Keeps the opened database and starts the invalidation tracker on it. */
  public final void onDatabaseOpened(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public final void clearAllTables() {
    // Room rejects this call on the main thread, because the deletes, checkpoint and VACUUM below
    // can block for a long time.
    super.assertNotMainThread();
    SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `MomentMetadataEntity`");
      db.execSQL("DELETE FROM `MomentInteractionEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps sit in finally, so they run even if a delete throws. The full WAL checkpoint
      // writes the deletions back into the main file. VACUUM is skipped while an outer transaction
      // is still open, because SQLite cannot vacuum inside a transaction.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // Only these two table names are watched for changes, so any new table
    // has to be listed here too.
    return new InvalidationTracker(this, "MomentMetadataEntity", "MomentInteractionEntity");
  }

  @Override
  public final MomentMetadataDao getMetadataDao() {
    MomentMetadataDao metadataDao;
    // Double-checked locking: the volatile field lets the fast path skip the lock. The second null
    // check under the lock keeps two racing threads from each creating a DAO, and
    // getInteractionDao follows the same pattern.
    if (this.metadataDao != null) {
      metadataDao = this.metadataDao;
    } else {
      synchronized (this) {
        if (this.metadataDao == null) {
          this.metadataDao = new MomentMetadataDaoImpl(this);
        }
        metadataDao = this.metadataDao;
      }
    }
    return metadataDao;
  }

  @Override
  public final MomentInteractionDao getInteractionDao() {
    MomentInteractionDao interactionDao;
    if (this.interactionDao != null) {
      interactionDao = this.interactionDao;
    } else {
      synchronized (this) {
        if (this.interactionDao == null) {
          this.interactionDao = new MomentInteractionDao(this);
        }
        interactionDao = this.interactionDao;
      }
    }
    return interactionDao;
  }
}
