/*
 * Room database contract for the moment data, with one accessor each for the metadata DAO and the
 * interaction DAO.
 */
package com.google.android.apps.cerebra.links.db.moment;

import unnamed.MomentInteractionDao;
import unnamed.MomentMetadataDao;
import android.arch.persistence.room.RoomDatabase;

public abstract class MomentDatabase extends RoomDatabase {
  public abstract MomentMetadataDao getMetadataDao();

  public abstract MomentInteractionDao getInteractionDao();
}
