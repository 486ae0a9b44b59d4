/*
 * Runnable that reports player-initialisation failure to the handle's player listener, does
 * nothing without a listener, and changes no player state.
 */
package unnamed;

import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;

public final class PlayerPauseTask implements Runnable {
  private final MomentPlayer$NativeHandle handle;
  
  @Override
  public final void run() {
    MomentPlayer$NativeHandle momentPlayer$NativeHandle = this.handle;
    if (momentPlayer$NativeHandle.player.listener != null)
      momentPlayer$NativeHandle.player.listener.onPlayerInitializationFailed(); 
  }
  
  public PlayerPauseTask(MomentPlayer$NativeHandle paramMomentPlayer$NativeHandle) {
    this.handle = paramMomentPlayer$NativeHandle;
  }
}
