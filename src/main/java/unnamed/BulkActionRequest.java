/*
 * Mutable request for a bulk action: its type, moment count, confirm runnable, and an icon id that
 * stays null until assigned.
 */
package unnamed;

public final class BulkActionRequest {
  public final BulkActionType type;

  public Integer count;

  public Runnable onConfirm;

  public Integer iconResId;

  public BulkActionRequest(BulkActionType type, int momentsCount, Runnable onConfirmAction) {
    this.type = type;
    this.count = momentsCount;
    this.onConfirm = onConfirmAction;
  }
}
