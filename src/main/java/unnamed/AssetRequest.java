package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Handler;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.wear.links.viewer.io.Request;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

final class AssetRequest extends Request {
  public final AssetManager assets;
  
  private final Handler handler;
  
  /**
   * Completed once by FdLoadTask, with the filled buffer or an IOException, or cancelled by
   * onAbort.
   */
  public SettableFuture loadFuture = SettableFuture.create();
  
  /**
   * Inclusive last byte offset; 0 means read to the end of the asset, and the loaders replace it
   * with the real end offset.
   */
  public long rangeEnd = 0L;
  
  public long rangeStart = 0L;
  
  public AssetRequest(long paramLong, AssetManager paramAssetManager, Handler paramHandler, String paramString1, String paramString2) {
    super(paramLong, paramString1, paramString2);
    this.assets = paramAssetManager;
    this.handler = paramHandler;
  }
  
  @Override
  public final void onCleanup() {
    this.loadFuture = null;
  }
  
  @Override
  public final void onSend() {
    String str = this.url.substring("asset://".length());
    // The range is set before the task is posted because the loaders read these fields and may
    // rewrite them.
    this.rangeStart = this.contentStart;
    this.rangeEnd = this.contentEnd;
    ByteBuffer byteBuffer = this.responseBuffer;
    this.handler.post(new FdLoadTask(this, str, byteBuffer));
    // The direct executor runs the callback on whichever thread completes the future; if the
    // future is already complete, the callback runs at once.
    Futures.addCallback(this.loadFuture, new AssetLoadCallback(this), MoreExecutors.directExecutor());
  }
  
  @Override
  public final void onAbort() {
    this.loadFuture.cancel(true);
  }
  
  /**
   * Reuses the given buffer when it can hold paramInt bytes, else allocates a direct buffer of
   * exactly that size; either way it is rewound to position 0 with limit paramInt. E.g. a
   * 4096-byte buffer asked for 1000 bytes is reused with limit 1000, while a request for 5000
   * bytes gets a new buffer.
   */
  private static ByteBuffer allocateBuffer(int paramInt, ByteBuffer paramByteBuffer) {
    ByteBuffer byteBuffer = paramByteBuffer;
    if (paramByteBuffer == null || byteBuffer.capacity() < paramInt)
      byteBuffer = ByteBuffer.allocateDirect(paramInt); 
    ((Buffer) byteBuffer).position(0);
    ((Buffer) byteBuffer).limit(paramInt);
    return byteBuffer;
  }
  
  /**
   * Stream path, used when the asset cannot be opened as a descriptor. It resolves an open range
   * from available(), copies rangeStart..rangeEnd through a 4 KB scratch array, and closes the
   * stream on every path. E.g. rangeEnd 0 with 1000 bytes available gives range 0..999 and 1000
   * bytes read.
   */
  final ByteBuffer readFromAssets(String paramString, ByteBuffer paramByteBuffer) throws IOException {
    // Access mode 2 is AssetManager.ACCESS_STREAMING.
    InputStream inputStream = this.assets.open(paramString, 2);
    ByteBuffer byteBuffer;
    try {
      if (this.rangeEnd == 0L) {
        this.rangeStart = 0L;
        this.rangeEnd = inputStream.available() - 1L;
      } 
      // Inclusive length, e.g. range 100..199 gives 100 bytes; the int cast means the range must
      // fit in an int.
      int remaining = (int)(this.rangeEnd - this.rangeStart + 1L);
      byteBuffer = allocateBuffer(remaining, paramByteBuffer);
      // Headers and the loading state are signalled before any bytes are copied.
      onHeadersReceived(200, null);
      markResponseLoading();
      byte[] arrayOfByte = new byte[4096];
      inputStream.skip(this.rangeStart);
      while (remaining > 0) {
        // Each read asks for no more than is still needed, so the buffer limit set by
        // allocateBuffer is never passed.
        int read = inputStream.read(arrayOfByte, 0, Math.min(4096, remaining));
        byteBuffer.put(arrayOfByte, 0, read);
        remaining -= read;
      } 
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (Exception exception) {
          L.w("links.reflection.request", "Unable to close input stream", exception);
        } 
      } 
    } 
    return byteBuffer;
  }
  
  /**
   * Reads the range straight from the descriptor's file channel. The asset starts at
   * getStartOffset within the underlying file, so that offset is added to rangeStart; e.g. offset
   * 4096 and rangeStart 10 position the channel at 4106. The channel read fills the buffer up to
   * its limit.
   */
  final ByteBuffer readFromFd(AssetFileDescriptor paramAssetFileDescriptor, ByteBuffer paramByteBuffer) throws IOException {
    FileInputStream fileInputStream = null;
    if (this.rangeEnd == 0L) {
      this.rangeStart = 0L;
      // getLength is the asset's byte count, so rangeEnd becomes its last offset.
      this.rangeEnd = paramAssetFileDescriptor.getLength() - 1L;
    } 
    ByteBuffer byteBuffer = allocateBuffer((int)(this.rangeEnd - this.rangeStart + 1L), paramByteBuffer);
    onHeadersReceived(200, null);
    markResponseLoading();
    try {
      fileInputStream = paramAssetFileDescriptor.createInputStream();
      fileInputStream.getChannel().position(paramAssetFileDescriptor.getStartOffset() + this.rangeStart);
      fileInputStream.getChannel().read(byteBuffer);
    } finally {
      if (fileInputStream != null) {
        try {
          fileInputStream.close();
        } catch (Exception exception) {
          L.w("links.reflection.request", "Unable to close input stream", exception);
        } 
      } 
    } 
    return byteBuffer;
  }
  
  // Lets the load callback report a failure through the inherited protected method.
  static void failRequest(AssetRequest paramAssetRequest, int paramInt) {
    // Fails the request with status 500.
    paramAssetRequest.setFailed(500);
  }
}
