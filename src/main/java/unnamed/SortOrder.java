/*
 * Adapter sort orders: by timestamp or by score.
 */
package unnamed;

public enum SortOrder {
  TIMESTAMP,
  SCORE
}
