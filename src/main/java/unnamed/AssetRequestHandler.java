/*
 * Claims URLs with the asset scheme and creates an AssetRequest for each. The first createRequest
 * starts one background HandlerThread, and every later request shares its Handler, so the loads
 * these requests post run one after another on that single thread.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.wear.links.viewer.io.Request;
import com.google.wear.links.viewer.io.RequestHandler;

public final class AssetRequestHandler implements RequestHandler {
  private final AssetManager assets;
  
  private Handler handler;
  
  private HandlerThread handlerThread;
  
  private final long requestId;
  
  public AssetRequestHandler(long paramLong, AssetManager paramAssetManager) {
    this.requestId = paramLong;
    this.assets = paramAssetManager;
  }
  
  @Override
  public final boolean canHandleScheme(String paramString) {
    // Compares the bare scheme, without "://", and the match is case-sensitive.
    return paramString.equals("asset");
  }
  
  @Override
  public final Request createRequest(String paramString1, String paramString2) {
    // The lock stops two concurrent first calls from each starting a thread.
    synchronized (this) {
      if (this.handlerThread == null) {
        this.handlerThread = new HandlerThread("AssetRequestHandler");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
      } 
    } 
    return new AssetRequest(this.requestId, this.assets, this.handler, paramString1, paramString2);
  }
}
