/*
 * Keeps the control view's surface buffer the same size as the view after each layout, but only
 * while the view reports itself available.
 */
package unnamed;

import android.view.View;

import com.google.wear.links.viewer.ui.ControlView;

public final class SurfaceSizeListener implements View.OnLayoutChangeListener {
  private final ControlView view;
  
  @Override
  public final void onLayoutChange(View paramView, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8) {
    ControlView controlView = this.view;
    if (controlView.isAvailable())
      controlView.getSurfaceTexture().setDefaultBufferSize(paramInt3 - paramInt1, paramInt4 - paramInt2); 
  }
  
  public SurfaceSizeListener(ControlView paramControlView) {
    this.view = paramControlView;
  }
}
