/*
 * Abstract battery value; builder() returns a new BatteryLevelBuilder, and only this package can
 * subclass it.
 */
package unnamed;

public abstract class BatteryLevel {

    BatteryLevel() {}

    public static BatteryLevelBuilder builder()
    {
      return new BatteryLevelBuilder((byte) 0);
    }

    abstract float getLevel();

    abstract boolean isPlugged();

    public abstract boolean isAvailable();

    public abstract boolean isLow();

}
