package com.google.wear.links.viewer.io;

import com.google.android.apps.cerebra.links.shared.jni.JavaObjectProxy;
import com.google.android.apps.common.proguard.UsedByNative;

import java.nio.ByteBuffer;

/**
 * A request for a resource.
 *
 * <p>Requests are created through a {@link RequestHandler} and sent from
 * native code.
 */
@UsedByNative
public abstract class Request extends JavaObjectProxy {
  /** Request URL */
  public final String url;

  /** Start of the range passed in when the request is sent. */
  public long contentStart;

  /** End of the range passed in when the request is sent. */
  public long contentEnd;

  /**
   * Set by sendFromNative to the buffer native code passed with the send, and cleared at the start
   * of setResponseLoaded.
   */
  public ByteBuffer responseBuffer;

  /**
   * Guarded by this object's monitor. Once true, every notify method below returns without
   * reaching native code.
   */
  private boolean aborted = false;

  /**
   * Constructor.
   */
  public Request(long requestHandle, String method, String url) {
    this.url = url;
    // Allocates the native counterpart first, so nativeInitialize has an object to fill with the
    // handle, method and url.
    nativeAllocate();

    nativeInitialize(requestHandle, method, url);
  }

  /**
   * Notifies the native side that the response headers have been received.
   *
   * <p>The status and headers are passed on as given.
   */
  public final void onHeadersReceived(int responseCode, String[][] headerKeysAndValues) {
    synchronized (this) {
      // The check and the native call share one lock, so abortFromNative or cleanupFromNative
      // cannot dispose or abort between them.
      if (!hasPointer() ||aborted) {
        return;
      }
      nativeSetHeadersReceived(responseCode, headerKeysAndValues);
    }
  }

  /**
   * Marks a request loading.
   */
  public final void markResponseLoading() {
    synchronized (this) {
      if (!hasPointer() || aborted) {
        return;
      }
      nativeSetResponseLoading();
    }
  }

  /**
   * When the request is loaded, this method fills in the contents of the total
   * response.
   *
   * @param rangeStart The start of the loaded range.
   * @param rangeEnd The end of the loaded range.
   * @param contentBuffer The buffer containing the contents of the resource.
   */
  public final void setResponseLoaded(long rangeStart, long rangeEnd, ByteBuffer contentBuffer) {
    // Cleared outside the lock, so the reference is dropped even when the request was already
    // aborted or disposed.
    responseBuffer = null;  // Drop the reference to the request buffer
    synchronized (this) {
      if (!hasPointer() || aborted) {
        return;
      }
      nativeSetResponseLoaded(rangeStart, rangeEnd, contentBuffer);
    }
  }

  /**
   * Marks the request as failed.
   *
   * @param errorCode The status code of the error.
   */
  public final void setFailed(int errorCode) {
    synchronized (this) {
      if (!hasPointer() || aborted) {
        return;
      }
      nativeSetFailed(errorCode);
    }
  }

  protected abstract void onSend();

  protected abstract void onAbort();

  /**
   * JNI method for sending this request.
   *
   * @param returnedRangeStart The start index of the requested range.
   * @param returnedRangeEnd The end index of the requested range.
   * @param nativeRequestHandle Ignored.
   * @param headerKeysAndValues Ignored.
   * @param buffer The buffer kept for the response.
   */
  @UsedByNative
  private void sendFromNative(
      long returnedRangeStart,
      long returnedRangeEnd,
      int nativeRequestHandle,
      String[][] headerKeysAndValues,
      ByteBuffer buffer) {

    // Range and buffer are stored before onSend, so a subclass can read them there.
    contentStart = returnedRangeStart;
    contentEnd = returnedRangeEnd;
    responseBuffer = buffer;
    onSend();
  }

  /**
   * Aborts the given request; only the first call has an effect.
   */
  @UsedByNative
  private void abortFromNative() {
    // Uses the same monitor as the notify methods, so after this block no later notification
    // reaches native code.
    synchronized (this) {
      if (!aborted) {
        aborted = true;
        onAbort();
      }
    }
  }

  protected abstract void onCleanup();

  /**
   * Cleans up and deletes the Request object.
   */
  @UsedByNative
  private void cleanupFromNative() {
    synchronized (this) {
      // onCleanup runs even if the native pointer is already gone. nativeDispose runs only while
      // one still exists.
      onCleanup();

      if (hasPointer()) {
        nativeDispose();
      }
    }
  }

  @Override
  protected native void nativeAllocate();

  @Override
  protected native void nativeDispose();

  private native boolean nativeInitialize(long requestHandle, String method, String url);

  /**
   * JNI method for notifying that headers have been received.
   *
   * @see #onHeadersReceived
   */
  private native void nativeSetHeadersReceived(int responseCode, String[][] headerKeysAndValues);

  /**
   * JNI method for notifying that the full request has been loaded.
   *
   * @param contentBuffer The buffer containing the contents of the resource.
   * @see #setResponseLoaded
   */
  private native void nativeSetResponseLoaded(long returnedRangeStart, long returnedRangeEnd,
      ByteBuffer contentBuffer);

  /**
   * JNI method for marking responses loading.
   *
   * @see #markResponseLoading()
   */
  private native void nativeSetResponseLoading();

  /**
   * JNI method for informing that the request failed for the reason given.
   *
   * @see #setFailed
   */
  private native void nativeSetFailed(int failureReason);
}
