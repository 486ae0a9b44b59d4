/*
 * Start and stop hooks that do nothing; the byte constructor ignores its argument.
 */
package unnamed;

public class PlaybackCallbacks {
  public void onStarted() {}
  
  public void onStopped() {}
  
  PlaybackCallbacks() {}
  
  public PlaybackCallbacks(byte ignored) {
    this();
  }
}
