package unnamed;

/** Told when the user confirms an empty-category dialog. */
public interface ConfirmListener {
  void onConfirm();
}
