/*
 * Bulk action kinds, each carrying a fixed human-readable label.
 */
package unnamed;

public enum BulkActionType {
  DELETE("Delete"),
  TRASH("Trash"),
  SAVE("Save");

  public final String label;

  BulkActionType(String readableName) {
    this.label = readableName;
  }
}
