// StreamingMomentSource.start(): hands the moments loaded from the cache to the source on the main thread.
package unnamed;

import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.util.List;
import com.google.common.base.Function;

public final class CacheLoadCallback implements Function {
  private final StreamingMomentSource streamingMomentSource;

  public CacheLoadCallback(StreamingMomentSource streamingMomentSource) {
    this.streamingMomentSource = streamingMomentSource;
  }

  @Override
  public final Object apply(Object loaded) {
    this.streamingMomentSource.addMoments((List) loaded);
    return null;
  }
}
