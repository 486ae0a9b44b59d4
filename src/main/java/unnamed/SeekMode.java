/*
 * Plain enum of seek modes carrying numbers 0 to 3, with no number-to-constant lookup.
 */
package unnamed;

public enum SeekMode {
  AUTO(0),
  STILL(1),
  SEEK(2),
  PLAYBACK(3);
  
  public final int value;
  
  SeekMode(int paramInt1) {
    this.value = paramInt1;
  }
}
