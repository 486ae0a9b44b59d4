package unnamed;

import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;

public final class PlayerSetMutedTask implements Runnable {
  private final MomentPlayer$NativeHandle handle;
  
  private final boolean muted;
  
  @Override
  public final void run() {
    MomentPlayer$NativeHandle momentPlayer$NativeHandle = this.handle;
    boolean bool = this.muted;
    momentPlayer$NativeHandle.player.muted = bool;
    if (momentPlayer$NativeHandle.player.callbacks != null)
      momentPlayer$NativeHandle.player.callbacks.onMutedChanged(); 
  }
  
  public PlayerSetMutedTask(MomentPlayer$NativeHandle paramMomentPlayer$NativeHandle, boolean paramBoolean) {
    this.handle = paramMomentPlayer$NativeHandle;
    this.muted = paramBoolean;
  }
}
