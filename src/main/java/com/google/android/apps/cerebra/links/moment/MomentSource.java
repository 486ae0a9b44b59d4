package com.google.android.apps.cerebra.links.moment;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.Moment;
import unnamed.MomentId;
import unnamed.MomentListener;
import unnamed.MomentPriority;
import unnamed.MotionMetrics;
import unnamed.OrientationSettings;
import com.google.common.util.concurrent.ListenableFuture;

/** Source of captured moments. */
public interface MomentSource {

  /** Starts the source. */
  void start();

  /** Stops the source. */
  void stop();

  /** Adds a listener for moment events. */
  void addListener(MomentListener listener);

  /** Removes a moment listener. */
  void removeListener(MomentListener listener);

  /** Returns the number of known moments. */
  int getMomentCount();

  /** Returns a list of all known moments. */
  List getMoments();

  /** Returns a snapshot of {@code moment}. */
  Moment getMoment(MomentId momentId);

  /** Loads a moment, with or without its content. */
  ListenableFuture loadMoment(MomentId momentId, boolean fetchContent);

  /** Returns an input stream on a moment's cached placeholder image, or null. */
  InputStream getPlaceholderImage(MomentId momentId) throws FileNotFoundException;

  /** Deletes a moment, with the user activity that led to it. */
  void deleteMoment(MomentId momentId, MotionMetrics userActivity);

  /** Moves a moment to the trash, with the user activity that led to it. */
  void trashMoment(MomentId momentId, MotionMetrics userActivity);

  /** Restores a trashed moment. */
  void restoreMoment(MomentId momentId);

  /** Returns the moment's archive for the orientation settings (null: the default ones). */
  ListenableFuture getArchive(MomentId momentId, OrientationSettings orientationSettings);

  /** Returns the moment's description. */
  ListenableFuture getMomentDescription(MomentId momentId);

  /** Fetches the moment's full image from the camera. */
  ListenableFuture fetchPlaceholderImage(MomentId momentId);

  /** Reads a range of a moment's content. */
  ListenableFuture readContent(MomentId momentId, long offset, long length,
      ByteBuffer data, MomentPriority priority);

  /** Fills the cache with a moment's content. */
  ListenableFuture warmCache(MomentId momentId);

  /** Asks for all moments to be synced; reference counted. */
  void requestSyncAll();

  /** Releases one requestSyncAll(). */
  void releaseSyncAll();

  /** Returns true while the camera is connected for transfers. */
  boolean isConnected();

  /** Returns whether all of the moment's content is cached. */
  ListenableFuture isContentCached(MomentId momentId);

  /** Returns the moment's archive with the default orientation settings. */
  ListenableFuture prepareMoment(MomentId momentId);
}
