/*
 * Reads lens events from a log file through a native object and returns the sessions of the
 * resulting SessionList proto. The constructor allocates the native side, and readLensEvents asks
 * it for the serialized bytes and parses them. When the bytes are null or fail to parse,
 * readLensEvents returns an empty list.
 */
package com.google.android.apps.cerebra.links.shared.analytics;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.proguard.UsedByNative;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.SessionList;

@UsedByNative
public class LogSummarizer extends JavaObjectProxy {

  @Inject
  public LogSummarizer() {
    // Allocation happens in the constructor, so the native side exists before readLensEvents is
    // called.
    nativeAllocate();
  }

  @Override
  protected native void nativeAllocate();

  @Override
  protected native void nativeDispose();

  protected native byte[] nativeGetLensEvents(String logPath);

  public final List readLensEvents(String logPath) {
    List sessions = new ArrayList<>();

    byte[] protoBytes = nativeGetLensEvents(logPath);
    // Null from the native side means no usable data, and the caller gets an empty list.
    if (protoBytes == null) {
      L.e("links.service.logs", "Invalid lens event data at file location: %s", logPath);
      return sessions;
    }

    try {
      SessionList sessionList =
          (SessionList) GeneratedMessageLite.parseFrom(SessionList.DEFAULT_INSTANCE, protoBytes);
      if (sessionList != null) {
        // The returned list is the parsed message's own sessions_ field.
        sessions = sessionList.sessions_;
      }
    } catch (InvalidProtocolBufferException e) {
      // Only the byte count is logged, and the empty list is returned.
      L.e("links.service.logs", e, "Couldn't parse proto. Size: %s", protoBytes.length);
    }

    return sessions;
  }
}
