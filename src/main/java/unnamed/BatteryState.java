package unnamed;

/** The state of the phone battery, relative to important capture thresholds. */
public enum BatteryState {
  /**
   * Levels are listed from least to most severe.
   */
  OK,
  LOW,
  CRITICAL
}
