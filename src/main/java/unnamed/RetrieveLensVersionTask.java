/*
 * Background task that fetches the camera's lens version over HTTP and hands it to the
 * FirmwareUpdater. doInBackground sends the request and parses the body into the lensVersion
 * field. onPostExecute then passes both the UpdateResult and that field to onLensVersionRetrieved,
 * so a FAILED result arrives with a null version.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.android.apps.cerebra.links.camera.firmware.FirmwareUpdater;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

final class RetrieveLensVersionTask extends AsyncTask {
  private final FirmwareUpdater updater;

  RetrieveLensVersionTask(FirmwareUpdater firmwareUpdater) {
    super();
    this.updater = firmwareUpdater;
  }

  /**
   * No request method is set, so HttpURLConnection's default GET is used. A status other than 200,
   * or any IOException while connecting, reading or parsing, returns FAILED.
   */
  private final UpdateResult retrieveLensVersion() {
    InputStream inputStream;
    L.e("links.firmware", "Retrieving lens version");
    inputStream = null;
    HttpURLConnection httpURLConnection = null;
    try {
      httpURLConnection = FirmwareUpdater.openConnection(String.valueOf(this.updater.baseUrl).concat("/lens_version"));
      if (httpURLConnection.getResponseCode() != 200) {
        FirmwareUpdater.logRequestFailure("Retrieving lens version", httpURLConnection);
        return UpdateResult.FAILED;
      }
      inputStream = httpURLConnection.getInputStream();
      this.lensVersion = ((ViewerSession) GeneratedMessageLite.parseFrom(ViewerSession.DEFAULT_INSTANCE, inputStream));
      // A missing timing message is replaced by FrameTiming's default instance, so formatVersion
      // never receives null.
      L.e("links.firmware", "Lens version successfully retrieved: %s", FirmwareUpdater.formatVersion(this.lensVersion.timing == null ? FrameTiming.DEFAULT_INSTANCE : this.lensVersion.timing));
      return UpdateResult.OK;
    } catch (IOException e) {
      L.e("links.firmware", e, "Exception while sending lens_version request");
      return UpdateResult.FAILED;
    } finally {
      // The stream is closed before the connection is disconnected, and an error while closing is
      // ignored so it cannot replace the returned result.
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
        }
      }
      if (httpURLConnection != null) {
        httpURLConnection.disconnect();
      }
    }
  }

  private ViewerSession lensVersion;

  @Override
  protected final void onCancelled(Object obj) {
    L.e("links.firmware", "RetrieveLensVersionTask cancelled");
  }

  @Override
  protected final void onPostExecute(Object obj) {
    this.updater.onLensVersionRetrieved((UpdateResult) obj, this.lensVersion);
  }

  @Override
  protected final Object doInBackground(Object[] objArr) {
    return retrieveLensVersion();
  }
}
