/*
 * Contract for exporters: report quality, take a frame index and orientation settings, and render
 * a moment asynchronously.
 */
package unnamed;

import com.google.wear.links.viewer.api.MomentRenderer;
import com.google.common.util.concurrent.ListenableFuture;

public interface MomentExporter {
  PhotoQuality getQuality();

  void setFrameIndex(int frameIndex);

  void setOptions(OrientationSettings options);

  OrientationSettings getOptions();

  ListenableFuture render(MomentRenderer renderer, Moment moment);
}
