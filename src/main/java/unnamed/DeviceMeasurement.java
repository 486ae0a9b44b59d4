/*
 * Abstract value of a PairedDevice with a count, ratio, duration and AnalysisBehavior measurement.
 */
package unnamed;

public abstract class DeviceMeasurement {
  public abstract PairedDevice getDevice();
  public abstract int getCount();
  public abstract float getRatio();
  public abstract long getDuration();
  public abstract AnalysisBehavior getMeasurement();
}
