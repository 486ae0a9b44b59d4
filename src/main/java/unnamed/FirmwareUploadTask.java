/*
 * Uploads a firmware image and its signature to the camera as one multipart/form-data POST to the
 * updater's base URL plus /update_upload, on a background thread. On HTTP 200 it hands over to
 * ApplyUpdateTask, stored in the same updater.uploadTask slot. On any other outcome it asks the
 * updater to start another upload and fails the update with UpdateUploadFirmwareFailedException
 * when that is refused. Cancelling stops copying image bytes at the next 4096-byte chunk.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.android.apps.cerebra.links.camera.firmware.FirmwareUpdater;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class FirmwareUploadTask extends AsyncTask<Void, Void, UpdateResult> {
    private static final String TWO_HYPHENS = "--";
    private static final String LINE_FEED = "\r\n";

    private final FirmwareUpdater updater;
    private final String boundary;

    public FirmwareUploadTask(final FirmwareUpdater updater) {
        this.updater = updater;

        // The boundary embeds the current time in milliseconds, e.g. 1700 gives "*****1700*****",
        // and must match both the Content-Type header and every part delimiter written below.
        boundary = "*****" + Long.toString(System.currentTimeMillis()) + "*****";
    }

    // Uploads firmware image.  Runs on a background thread.
    private UpdateResult upload() {
        final String LOG_TAG = "links.firmware";

        InputStream firmwareImageInputStream;
        InputStream firmwareVerifyInputStream;

        DataOutputStream dataOutputStream = null;

        // Stays FAILED unless the server answers 200, so any exception or other status code yields
        // FAILED.
        UpdateResult res = UpdateResult.FAILED;

        HttpURLConnection conn = null;

        L.e("links.firmware", "Uploading update");

        try {
            conn = FirmwareUpdater.openConnection(updater.baseUrl + "/update_upload");
            // Input stays on: the response code is read back below (java.net reads no status without it).
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");

            conn.setRequestProperty(
                    "Content-Type",
                    "multipart/form-data; boundary=" + boundary);

            dataOutputStream = new DataOutputStream(conn.getOutputStream());

            firmwareImageInputStream = updater.imageProvider.openStream();
            // Part order is fixed: the image part first, then the signature part; writePart closes
            // each source stream when it is done.
            writePart("firmware", "firmware.tar", firmwareImageInputStream, dataOutputStream);

            firmwareVerifyInputStream = updater.imageProvider.openBackupStream();
            writePart("signature", "firmware.signature", firmwareVerifyInputStream, dataOutputStream);

            // The closing delimiter is the boundary with "--" on both sides and must follow the
            // last part.
            dataOutputStream.writeBytes(
                    "--" + boundary + "--" + LINE_FEED);
            dataOutputStream.flush();

            // Reading the response code completes the request, so it runs only after the whole
            // body is written and flushed.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                res = UpdateResult.OK;
            } else {
                FirmwareUpdater.logRequestFailure("Update upload", conn);
            }
        } catch (final IOException e) {
            L.e(LOG_TAG, e, "Exception while sending update_upload request");
        } finally {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (final IOException e) {
                    L.e(LOG_TAG, e, "Error closing HTTP output stream");
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        if (res == UpdateResult.OK) {
            L.e("links.firmware", "Upload finished successfully");
        }

        return res;
    }

    private void writePart(final String name, final String fileName,
        final InputStream inputStream, final DataOutputStream dataOutputStream)
        throws IOException {
      try {
        dataOutputStream.writeBytes(TWO_HYPHENS + boundary + LINE_FEED);
        dataOutputStream.writeBytes(
                "Content-Disposition: form-data; name=\"" + name +
                "\"; filename=\"" + fileName + "\"" + LINE_FEED);
        dataOutputStream.writeBytes("Content-Transfer-Encoding: binary" + LINE_FEED);
        dataOutputStream.writeBytes(LINE_FEED);

        final byte[] buffer = new byte[4096];
        int bytesRead;

        // isCancelled is checked before each read, so a cancel stops the copy within one 4096-byte
        // chunk; the part is then closed with a line feed as usual.
        while (!isCancelled() && (bytesRead = inputStream.read(buffer)) != -1) {
          dataOutputStream.write(buffer, 0, bytesRead);
        }

        dataOutputStream.writeBytes(LINE_FEED);
      } finally {
        // The source stream is closed here even when writing fails, so callers never close it
        // themselves.
        inputStream.close();
      }
    }

    @Override
    protected void onCancelled(UpdateResult result) {
        L.e("links.firmware", "UploadSystemUpdateTask cancelled");
    }

    @Override
    protected void onPostExecute(UpdateResult result) {
        // Cleared first so the slot is empty before the next task, the apply step or a new upload,
        // is stored in it.
        updater.uploadTask = null;

        if (result == UpdateResult.OK) {
          updater.listener.onProgress(4);
          updater.uploadTask = new ApplyUpdateTask(updater);
          updater.uploadTask.execute(new Void[0]);
        } else if (!updater.startUpload(false)) {
          L.e("links.firmware", "Max firmware upload attempts reached.");
          updater.fail(new FirmwareUpdater.UpdateUploadFirmwareFailedException());
        }

        return;
    }

    @Override
    protected UpdateResult doInBackground(Void[] params) {
        return upload();
    }
}
