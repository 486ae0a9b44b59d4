/*
 * Integer constants for the states shown in the firmware update app bar. Numbering starts at 1, so
 * a zero-valued field matches none of the states.
 */
package unnamed;

/** FirmwareUpdateFragment.viewState: what the firmware update app bar shows (1-based). */
public final class FirmwareViewState {
  /**
   * The private constructor stops instances being made; the class only holds the constants.
   */
  private FirmwareViewState() {}

  public static final int CHECKING = 1;
  public static final int LOW_BATTERY = 2;
  public static final int VPN_CONNECTED = 3;
  public static final int UPDATE_FAILED = 4;
  public static final int CAPTURING = 5;
  public static final int UPDATE_AVAILABLE = 6;
  public static final int UPDATING = 7;
  public static final int FINISHING = 8;
  public static final int SUCCEEDED = 9;
}
