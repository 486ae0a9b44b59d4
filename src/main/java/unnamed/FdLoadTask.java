/*
 * Does the blocking read for one AssetRequest on the handler thread and completes its loadFuture.
 * It tries openFd and readFromFd first, and uses readFromAssets when openFd throws. Either the
 * filled buffer or the IOException goes into the future, where AssetLoadCallback receives it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.IOException;
import java.nio.ByteBuffer;

final class FdLoadTask implements Runnable {
  private final ByteBuffer buffer;
  
  private final String path;
  
  private final AssetRequest request;
  
  @Override
  public final void run() {
    AssetRequest assetRequest = this.request;
    String str = this.path;
    ByteBuffer byteBuffer = this.buffer;
    // A request aborted before the task runs skips all I/O, and its future is already cancelled.
    if (assetRequest.loadFuture.isCancelled())
      return; 
    AssetFileDescriptor assetFileDescriptor = null;
    try {
      assetFileDescriptor = assetRequest.assets.openFd(str);
    } catch (IOException iOException) {
      // Falls back to reading the asset as a stream below.
    }
    ByteBuffer result;
    if (assetFileDescriptor != null) {
      try {
        result = assetRequest.readFromFd(assetFileDescriptor, byteBuffer);
      } catch (IOException iOException) {
        L.e("Failed to read native asset", iOException);
        assetRequest.loadFuture.setException(iOException);
        return;
      } finally {
        try {
          assetFileDescriptor.close();
        } catch (IOException iOException) {
          L.w("links.reflection.request", "Unable to close asset fd", iOException);
        } 
      }  
    } else {
      try {
        result = assetRequest.readFromAssets(str, byteBuffer);
      } catch (IOException iOException) {
        L.e("Failed to read compressed asset", iOException);
        assetRequest.loadFuture.setException(iOException);
        return;
      } 
    }
    // Reached only after a successful read, because both failure paths return right after
    // setException.
    assetRequest.loadFuture.set(result);
  }
  
  FdLoadTask(AssetRequest paramAssetRequest, String paramString, ByteBuffer paramByteBuffer) {
    this.request = paramAssetRequest;
    this.path = paramString;
    this.buffer = paramByteBuffer;
  }
}
