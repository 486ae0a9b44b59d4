/*
 * Runnable that copies its flag into the player's playing field, then notifies the listener of a
 * state change.
 */
package unnamed;

import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;

public final class PlayerSetLoopTask implements Runnable {
  private final MomentPlayer$NativeHandle handle;
  
  private final boolean loop;
  
  @Override
  public final void run() {
    MomentPlayer$NativeHandle momentPlayer$NativeHandle = this.handle;
    boolean bool = this.loop;
    // The field is written even with no listener set, so later reads see the value either way.
    momentPlayer$NativeHandle.player.playing = bool;
    if (momentPlayer$NativeHandle.player.listener != null)
      momentPlayer$NativeHandle.player.listener.onPlayerStateChanged(); 
  }
  
  public PlayerSetLoopTask(MomentPlayer$NativeHandle paramMomentPlayer$NativeHandle, boolean paramBoolean) {
    this.handle = paramMomentPlayer$NativeHandle;
    this.loop = paramBoolean;
  }
}
