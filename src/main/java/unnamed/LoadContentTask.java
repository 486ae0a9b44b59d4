// StreamingMomentSource.loadMoment(id, true): the cached placeholder image; a miss throws, and the image is fetched.
package unnamed;

import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class LoadContentTask implements Callable {
  private final StreamingMomentSource streamingMomentSource;
  private final MomentId momentId;

  public LoadContentTask(StreamingMomentSource streamingMomentSource, MomentId momentId) {
    this.streamingMomentSource = streamingMomentSource;
    this.momentId = momentId;
  }

  /**
   * Returns the cached stream itself, still open. It is not closed here, so whoever receives it
   * must close it.
   */
  @Override
  public final Object call() throws IOException {
    InputStream image = this.streamingMomentSource.getPlaceholderImage(this.momentId);
    if (image == null) {
      // A cache miss is signalled by throwing rather than by returning null, so the callable fails
      // and the caller fetches the image instead.
      throw new IOException("Placeholder image not in cache");
    }
    return image;
  }
}
