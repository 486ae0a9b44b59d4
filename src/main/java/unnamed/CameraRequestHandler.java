/*
 * Matches the exact, case-sensitive scheme "camera" (a null scheme throws rather than returning
 * false) and builds a new CameraRequest for each path. Every request gets this handler's client id
 * and the single static weak reference shared by all handlers.
 */
package unnamed;

import com.google.wear.links.viewer.io.Request;
import com.google.wear.links.viewer.io.RequestHandler;

import java.lang.ref.WeakReference;

/** A RequestHandler which produces CameraRequest's.
 */
public final class CameraRequestHandler implements RequestHandler {
  public static WeakReference pendingRequestRef = new WeakReference(null);
  private long clientId;

  public CameraRequestHandler(long clientId) {
    this.clientId = clientId;
  }

  @Override
  public final boolean canHandleScheme(String scheme) {
    return scheme.equals("camera");
  }

  @Override
  public final Request createRequest(String scheme, String path) {
    return new CameraRequest(clientId, pendingRequestRef, scheme, path);
  }
}
