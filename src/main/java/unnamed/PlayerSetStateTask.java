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
    momentPlayer$NativeHandle.player.state = i;
    if (momentPlayer$NativeHandle.player.callbacks != null && j == 1)
      momentPlayer$NativeHandle.player.callbacks.onStateChanged(); 
  }
  
  public PlayerSetStateTask(MomentPlayer$NativeHandle paramMomentPlayer$NativeHandle, int paramInt1, int paramInt2) {
    this.handle = paramMomentPlayer$NativeHandle;
    this.state = paramInt1;
    this.flag = paramInt2;
  }
}
