/*
 * Read-only app bar snapshot of five properties; toBuilder hands back a builder for an edited
 * copy.
 */
package unnamed;

/**
 * Internal state of the AppBar.
 */
public abstract class AppBarState {

  /**
   * Package-private, so only this package can subclass it.
   */
  AppBarState() {}

  public abstract ExpandState getExpandState();

  public abstract int getExpandSize();

  public abstract CameraState getCameraState();

  public abstract BatteryLevel getBatteryLevel();

  public abstract StorageUsage getStorageUsage();

  public abstract AppBarStateBuilder toBuilder();
}
