/*
 * Runnable that marks the handle's player as not playing and its archive as not loaded, then
 * reports an archive-load failure to the listener. Both fields are cleared even when no listener
 * is set.
 */
package unnamed;

import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;

public final class PlayerSetPlayingTask implements Runnable {
  private final MomentPlayer$NativeHandle handle;
  
  private final boolean playing;
  
  @Override
  public final void run() {
    MomentPlayer$NativeHandle momentPlayer$NativeHandle = this.handle;
    boolean bool = this.playing;
    // The flag is never stored; it only reaches the listener as the callback argument.
    momentPlayer$NativeHandle.player.playing = false;
    momentPlayer$NativeHandle.player.archiveLoaded = false;
    if (momentPlayer$NativeHandle.player.listener != null)
      momentPlayer$NativeHandle.player.listener.onArchiveLoadFailed(bool); 
  }
  
  public PlayerSetPlayingTask(MomentPlayer$NativeHandle paramMomentPlayer$NativeHandle, boolean paramBoolean) {
    this.handle = paramMomentPlayer$NativeHandle;
    this.playing = paramBoolean;
  }
}
