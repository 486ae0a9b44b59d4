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

  /** Adds a listener for moment events. */
  void addListener(MomentListener listener);

  /** Removes a moment listener. */
  void removeListener(MomentListener listener);

  /** Returns a list of all active moments. */
  List listMoments();

  /** Resumes uploading for {@code transferId}. */
  ListenableFuture resume(MomentId transferId);

  /** Stops uploading of a moment. */
  ListenableFuture stop(MomentId transferId);

  /** Stops all existing moments. */
  void stop();

  /** Pauses processing of all moments. */
  void pause();
  
  /** Returns true if uploading moments. */
  boolean isBusy();

  /** Writes a chunk of a moment. */
  ListenableFuture writeChunk(MomentId transferId, long offset, long bytesTotal,
      ByteBuffer chunk, MomentPriority priority);

  /** Returns a snapshot of {@code moment}. */
  Moment getMoment(MomentId momentId);

  /** Discards any uploaded data for {@code momentId}. */
  void discard(MomentId momentId);

  /** Flush all written data. */
  ListenableFuture flush(MomentId momentId);

  /** Flush all written data for all moments. */
  void flush();

  /** Uploads a moment and returns a future indicating when it completed. */
  ListenableFuture upload(MomentId momentId);
  
  /** Returns an input stream on a moment's data. */
  InputStream openStream(MomentId momentId) throws FileNotFoundException;

  /** Updates metadata associated with moment. */
  void updateMetadata(MomentId momentId, MotionMetrics metadata);

  /** Sets metadata associated with a moment. */
  void setMetadata(MomentId momentId, MotionMetrics metadata);

  /** Prefetches a moment. */
  ListenableFuture prefetch(MomentId momentId);
  
  /** Sets the rotation of the moment. */
  ListenableFuture setRotation(MomentId momentId, OrientationSettings orientationSettings);

  /** Marks whether this moment is ready to upload. */
  ListenableFuture setEnabled(MomentId momentId, boolean enabled);

  /** Returns the number of moments transfering. */
  int size();
}
