/*
 * Callbacks for an update run: start, integer progress steps, failure with its cause, and success.
 */
package unnamed;

public interface FirmwareUpdateListener {
  void onStarted();
  void onProgress(int progress);
  void onFailed(Exception e);
  void onSucceeded();
}
