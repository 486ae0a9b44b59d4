package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Used when the response value is ignored; only failures are logged.
 */
final class LoggingCallback implements ResponseCallback {

  /**
   * There is one shared instance. It holds no state, and the private constructor blocks others.
   */
  public static final ResponseCallback INSTANCE = new LoggingCallback();

  private LoggingCallback() {}

  @Override
  /**
   * Logs an error if the request failed.
   *
   * @param data the callback data returned from the completed request
   * @param exception an exception that occurred during completion, null if no error occurred
   */
  public final void onResult(Object data, Exception exception) {
    // The data is ignored. A failure reported without an exception is not logged.
    if (exception != null) {
      L.e("links.devices", "Update required could not be set during pairing.");
    }
  }
}
