// A moment export failure that would fail again on retry; auto-save blacklists the moment (AutoSaveService).
package unnamed;

public class PermanentFailureException extends Exception {
  public PermanentFailureException(String message) {
    super(message);
  }

  public PermanentFailureException(String message, Throwable cause) {
    super(message, cause);
  }
}
