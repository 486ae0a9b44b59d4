/*
 * Background task that asks the camera to apply firmware by sending a GET to the updater's base
 * URL plus /update_apply. doInBackground runs the request off the main thread and returns an
 * UpdateResult. onPostExecute then clears the updater's uploadTask slot. On failure it fails the
 * updater; on success, if the updater is still running, it marks it stopped and reports success to
 * its listener once.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.android.apps.cerebra.links.camera.firmware.FirmwareUpdater;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.IOException;
import java.net.HttpURLConnection;

final class ApplyUpdateTask extends AsyncTask {
  private final FirmwareUpdater updater;

  ApplyUpdateTask(FirmwareUpdater firmwareUpdater) {
    super();
    this.updater = firmwareUpdater;
  }

  /**
   * Any status other than 200, or any IOException while connecting or reading the status, gives
   * FAILED. The finally block disconnects the connection on every path, including the early
   * returns.
   */
  private final UpdateResult applyUpdate() {
    L.e("links.firmware", "Applying update");
    HttpURLConnection httpURLConnection = null;
    try {
      httpURLConnection = FirmwareUpdater.openConnection(String.valueOf(this.updater.baseUrl).concat("/update_apply"));
      httpURLConnection.setRequestMethod("GET");
      if (httpURLConnection.getResponseCode() != 200) {
        FirmwareUpdater.logRequestFailure("Applying update", httpURLConnection);
        return UpdateResult.FAILED;
      }
    } catch (IOException e) {
      L.e("links.firmware", e, "Exception while sending update_apply request");
      return UpdateResult.FAILED;
    } finally {
      if (httpURLConnection != null) {
        httpURLConnection.disconnect();
      }
    }
    L.e("links.firmware", "Applied update successfully");
    return UpdateResult.OK;
  }

  @Override
  protected final void onCancelled(Object obj) {
    L.e("links.firmware", "ApplySystemUpdateTask cancelled");
  }

  @Override
  protected final void onPostExecute(Object obj) {
    UpdateResult updateResult = (UpdateResult) obj;
    FirmwareUpdater firmwareUpdater = this.updater;
    firmwareUpdater.uploadTask = null;
    if (updateResult != UpdateResult.OK) {
      firmwareUpdater.fail(new FirmwareUpdater.UpdateApplyFirmwareFailedException());
    } else if (firmwareUpdater.running) {
      firmwareUpdater.running = false;
      firmwareUpdater.listener.onSucceeded();
    }
  }

  @Override
  protected final Object doInBackground(Object[] objArr) {
    return applyUpdate();
  }
}
