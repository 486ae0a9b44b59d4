/*
 * Runnable that records on the handle's player that the archive is loaded and at which frame
 * index, then tells the listener the archive loaded.
 */
package unnamed;

import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;

public final class PlayerSeekTask implements Runnable {
  private final MomentPlayer$NativeHandle handle;
  
  private final int position;
  
  @Override
  public final void run() {
    MomentPlayer$NativeHandle momentPlayer$NativeHandle = this.handle;
    int i = this.position;
    // State is written before the callback so the listener already sees archiveLoaded true and the
    // new frameIndex.
    momentPlayer$NativeHandle.player.archiveLoaded = true;
    momentPlayer$NativeHandle.player.frameIndex = i;
    if (momentPlayer$NativeHandle.player.listener != null)
      momentPlayer$NativeHandle.player.listener.onArchiveLoaded(); 
  }
  
  public PlayerSeekTask(MomentPlayer$NativeHandle paramMomentPlayer$NativeHandle, int paramInt) {
    this.handle = paramMomentPlayer$NativeHandle;
    this.position = paramInt;
  }
}
