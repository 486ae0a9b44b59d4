// Main-thread half of MomentPlayer's native "content screen bounds initialized" callback.
package unnamed;

import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;

/** Mirrors the content bounds the native player chose into the Java player. */
public final class PlayerSetBoundsTask implements Runnable {
  private final MomentPlayer$NativeHandle handle;
  private final float left;
  private final float top;
  private final float right;
  private final float bottom;

  public PlayerSetBoundsTask(MomentPlayer$NativeHandle handle, float left, float top, float right, float bottom) {
    this.handle = handle;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final void run() {
    handle.player.contentBounds.set(left, top, right, bottom);
    handle.player.fullscreen = true;
    if (handle.player.listener != null) {
      handle.player.listener.onViewportChanged(left, top, right, bottom);
    }
  }
}
