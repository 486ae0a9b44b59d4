/*
 * Outcome of one HTTP firmware step, returned by the background tasks.
 */
package unnamed;

public enum UpdateResult {
  OK,
  FAILED;
}
