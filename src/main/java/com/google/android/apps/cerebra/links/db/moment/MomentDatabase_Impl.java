package com.google.android.apps.cerebra.links.db.moment;

import android.content.Context;

import java.util.HashMap;

import unnamed.DatabaseConfiguration;
import unnamed.InvalidationTracker;
import unnamed.MomentDatabaseOpenCallback;
import unnamed.MomentInteractionDao;
import unnamed.MomentMetadataDao;
import unnamed.MomentMetadataDaoImpl;
import unnamed.RoomOpenHelper;
import unnamed.SupportSQLiteOpenHelper;
import unnamed.SupportSQLiteOpenHelperConfiguration;
import unnamed.SupportSQLiteOpenHelperConfigurationBuilder;

/**
 * Creates each DAO lazily, once per database instance, using double-checked locking on this.
 */
public final class MomentDatabase_Impl extends MomentDatabase {
  private volatile MomentMetadataDao metadataDao;

  private volatile MomentInteractionDao interactionDao;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two hash strings identify the schema. Room checks them against the opened database, so
    // they must change whenever the tables change.
    RoomOpenHelper openHelper =
        new RoomOpenHelper(
            configuration,
            new MomentDatabaseOpenCallback(this, 2),
            "ea1e909520b920110976054a99811734",
            "52de7e7618bd7a41b39b613d4cc00d97");
    Context context = configuration.context;
    SupportSQLiteOpenHelperConfigurationBuilder builder =
        new SupportSQLiteOpenHelperConfigurationBuilder(context);
    builder.name = configuration.name;
    builder.callback = openHelper;
    if (builder.callback == null) {
      throw new IllegalArgumentException("Must set a callback to create the configuration.");
    }
    // Fails fast when the configuration carries no context.
    if (builder.context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    SupportSQLiteOpenHelperConfiguration openHelperConfiguration =
        new SupportSQLiteOpenHelperConfiguration(builder.context, builder.name, builder.callback);
    return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    HashMap map = new HashMap(0);
    HashMap map2 = new HashMap(0);
    // Both maps are empty. Only these two table names are watched for changes, so any new table
    // has to be listed here too.
    return new InvalidationTracker(this, map, map2, "MomentMetadataEntity", "MomentInteractionEntity");
  }

  @Override
  public final MomentMetadataDao getMetadataDao() {
    MomentMetadataDao metadataDao;
    // The volatile read skips the lock once the DAO exists.
    if (this.metadataDao != null) {
      metadataDao = this.metadataDao;
    } else {
      synchronized (this) {
        // Checks again under the lock so two racing threads still end up sharing one instance.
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
