package unnamed;

import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;

public final class PlayerSetLoopTask implements Runnable {
  private final MomentPlayer$NativeHandle handle;
  
  private final boolean loop;
  
  @Override
  public final void run() {
    MomentPlayer$NativeHandle momentPlayer$NativeHandle = this.handle;
    boolean bool = this.loop;
    momentPlayer$NativeHandle.player.loop = bool;
    if (momentPlayer$NativeHandle.player.callbacks != null)
      momentPlayer$NativeHandle.player.callbacks.onLoopChanged(); 
  }
  
  public PlayerSetLoopTask(MomentPlayer$NativeHandle paramMomentPlayer$NativeHandle, boolean paramBoolean) {
    this.handle = paramMomentPlayer$NativeHandle;
    this.loop = paramBoolean;
  }
}
