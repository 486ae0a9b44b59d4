// A moment export failure that may pass on a later try; auto-save does not blacklist the moment (AutoSaveService).
package unnamed;

public class TransientFailureException extends Exception {
  public TransientFailureException(String message) {
    super(message);
  }

  public TransientFailureException(String message, Throwable cause) {
    super(message, cause);
  }
}
