/*
 * Three-valued availability, keeping UNKNOWN separate from a known NOT_AVAILABLE or AVAILABLE.
 */
package unnamed;

public enum AvailabilityState {
  UNKNOWN,
  NOT_AVAILABLE,
  AVAILABLE
}
