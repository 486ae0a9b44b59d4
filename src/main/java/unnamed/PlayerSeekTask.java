package unnamed;

import com.google.wear.links.viewer.ui.MomentPlayer$NativeHandle;

public final class PlayerSeekTask implements Runnable {
  private final MomentPlayer$NativeHandle handle;
  
  private final int position;
  
  @Override
  public final void run() {
    MomentPlayer$NativeHandle momentPlayer$NativeHandle = this.handle;
    int i = this.position;
    momentPlayer$NativeHandle.player.playing = true;
    momentPlayer$NativeHandle.player.position = i;
    if (momentPlayer$NativeHandle.player.callbacks != null)
      momentPlayer$NativeHandle.player.callbacks.onSeek(); 
  }
  
  public PlayerSeekTask(MomentPlayer$NativeHandle paramMomentPlayer$NativeHandle, int paramInt) {
    this.handle = paramMomentPlayer$NativeHandle;
    this.position = paramInt;
  }
}
