// Native video stabilizer: from a moment's camera parameters and recording, computes the stabilized frame data.
package com.google.android.apps.cerebra.links.transfer;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.protobuf.InvalidProtocolBufferException;

import unnamed.Frame;
import unnamed.Recording;
import unnamed.ScaleRange;

/**
 * One native stabilizer per instance (StreamingMomentSource takes a new one on start and disposes
 * it on stop). Messages cross the JNI boundary serialized.
 */
public class FrameStabilizer extends JavaObjectProxy {

  public FrameStabilizer() {
    nativeAllocate();
  }

  @Override
  protected native void nativeAllocate();

  @Override
  public native void nativeDispose();

  /** Returns the serialized stabilized frame data, or null when stabilization failed. */
  private native byte[] nativeStabilize(byte[] cameraParameters, byte[] recording, boolean preserveRoll);

  /**
   * Stabilizes {@code recording} shot with {@code cameraParameters}; with {@code preserveRoll} the
   * average roll of the camera is kept instead of levelling the horizon. Failures give the default
   * (unstabilized) frame data.
   */
  public final Frame stabilize(ScaleRange cameraParameters, Recording recording, boolean preserveRoll) {
    byte[] result = nativeStabilize(cameraParameters.toByteArray(), recording.toByteArray(), preserveRoll);
    if (result == null) {
      L.e("links.transfer.stabilizer", "Stabilization failed");
      return Frame.DEFAULT_INSTANCE;
    }
    try {
      return (Frame) Frame.DEFAULT_INSTANCE.getParserForType().parseFrom(result);
    } catch (InvalidProtocolBufferException e) {
      L.e("links.transfer.stabilizer", e, "Couldn't parse stabilized frame data");
      return Frame.DEFAULT_INSTANCE;
    }
  }
}
