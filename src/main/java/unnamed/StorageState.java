package unnamed;

/** The state of the internal storage on the phone, relative to important capture thresholds. */
public enum StorageState {
  /**
   * Same three levels as BatteryState. Only critical storage has a matching CapturingErrorState.
   */
  OK,
  LOW,
  CRITICAL
}
