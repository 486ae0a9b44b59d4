/*
 * Runnable that records the current frame index and frame count on the handle's player. It fires
 * onFirstFrameRendered only when ready is still false, setting ready so that later runs skip the
 * callback.
 */
package unnamed;

import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;

public final class PlayerSetStateTask implements Runnable {
  private final MomentPlayer$NativeHandle handle;
  
  private final int state;
  
  private final int flag;
  
  @Override
  public final void run() {
    MomentPlayer$NativeHandle momentPlayer$NativeHandle = this.handle;
    int i = this.state;
    int j = this.flag;
    // These fields update on every run, before the ready check, so the counters keep moving after
    // the first frame.
    momentPlayer$NativeHandle.player.frameIndex = i;
    momentPlayer$NativeHandle.player.frameCount = j;
    // The first frame rendered since the archive was (re)loaded is reported once.
    if (momentPlayer$NativeHandle.player.ready)
      return;
    momentPlayer$NativeHandle.player.ready = true;
    if (momentPlayer$NativeHandle.player.listener != null)
      momentPlayer$NativeHandle.player.listener.onFirstFrameRendered(); 
  }
  
  public PlayerSetStateTask(MomentPlayer$NativeHandle paramMomentPlayer$NativeHandle, int paramInt1, int paramInt2) {
    this.handle = paramMomentPlayer$NativeHandle;
    this.state = paramInt1;
    this.flag = paramInt2;
  }
}
