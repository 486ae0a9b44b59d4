/*
 * Runnable that copies its flag into the player's buffering field, then notifies the listener of a
 * state change.
 */
package unnamed;

import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;

public final class PlayerSetMutedTask implements Runnable {
  private final MomentPlayer$NativeHandle handle;
  
  private final boolean muted;
  
  @Override
  public final void run() {
    MomentPlayer$NativeHandle momentPlayer$NativeHandle = this.handle;
    boolean bool = this.muted;
    // The field is written even with no listener set, so later reads see the value either way.
    momentPlayer$NativeHandle.player.buffering = bool;
    if (momentPlayer$NativeHandle.player.listener != null)
      momentPlayer$NativeHandle.player.listener.onPlayerStateChanged(); 
  }
  
  public PlayerSetMutedTask(MomentPlayer$NativeHandle paramMomentPlayer$NativeHandle, boolean paramBoolean) {
    this.handle = paramMomentPlayer$NativeHandle;
    this.muted = paramBoolean;
  }
}
