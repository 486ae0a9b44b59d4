package com.google.android.apps.cerebra.links.camera.firmware;

import android.os.AsyncTask;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.FirmwareSource;
import unnamed.FirmwareUploadTask;
import unnamed.FirmwareUpdateListener;
import unnamed.FrameTiming;
import com.google.protobuf.Internal.ListAdapter;
import unnamed.TestPhase;
import unnamed.UpdateResult;
import unnamed.ViewerSession;
import com.google.common.io.ByteStreams;

/**
 * Per-device updater for camera firmware. Uploads new firmware to a camera and notifies success or
 * failure.
 *
 */
public final class FirmwareUpdater {

  /**
   * Retrieves the firmware we'll deploy.
   */
  public final FirmwareSource imageProvider;

  /**
   * Base URL of the camera's HTTP server during the update.
   */
  public final String baseUrl;

  /**
   * Callbacks for the updater.
   */
  public final FirmwareUpdateListener listener;

  /**
   * True if the upload is in progress.
   */
  public boolean running;

  /**
   * Upload task.
   */
  public AsyncTask uploadTask;

  /**
   * The number of times we've tried to upload firmware during the current flash.
   */
  private int attemptCount = 0;

  public FirmwareUpdater(FirmwareSource imageProvider, String label, FirmwareUpdateListener listener) {
    this.imageProvider = imageProvider;
    this.baseUrl = label;
    this.listener = listener;
  }

  /**
   * Returns true only on the first call for an in-progress upload; fail relies on this to notify
   * once.
   */
  public final boolean cancelUpload() {
    if (running) {
      running = false;

      if (uploadTask != null) {
        uploadTask.cancel(true);
        uploadTask = null;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * Fail firmware upload.
   */
  public final void fail(Exception e) {
    if (cancelUpload()) {
      listener.onFailed(e);
    }
  }

  public static String formatVersion(FrameTiming frameTiming) {
    long b = frameTiming.startTime;
    long c = frameTiming.captureTime;
    long d = frameTiming.encodeTime;
    long e = frameTiming.presentTime;
    return new StringBuilder(83).append(b).append(".").append(c).append(".").append(d).append(".").append(e).toString();
  }

  /**
   * Checks the retrieved lens version against the local firmware and starts the upload if needed.
   */
  public final void onLensVersionRetrieved(UpdateResult updateResult, ViewerSession lensVersion) {
    // Clears the reference to the task that fetched the lens version.
    uploadTask = null;

    if (updateResult != UpdateResult.OK) {
      fail(new UpdateRetrieveLensVersionFailedException());
      return;
    }

    if (lensVersion == null) {
      L.e("links.firmware", "Missing lens version");
      fail(new UpdateRetrieveLensVersionFailedException());
      return;
    }

    FrameTiming latestVersion;
    try {
      latestVersion = imageProvider.readInfo();
    } catch (IOException e) {
      L.e("links.firmware", e, "Exception reading latest firmware version");
      fail(new UpdateLocalFirmwareInvalidException());
      return;
    }

    boolean deviceSupportedByUpdate = true;

    // Unrecognised frame-rate numbers become UNKNOWN.
    int rawFramerate = lensVersion.frameRate;
    TestPhase phaseFramerate = TestPhase.forNumber(rawFramerate);
    if (phaseFramerate == null) {
      phaseFramerate = TestPhase.UNKNOWN;
    }

    // With no listed revisions in the manifest, or an UNKNOWN device revision, the check is
    // skipped and the update is allowed.
    if (new ListAdapter(latestVersion.extensions, FrameTiming.TIMESTAMP_CONVERTER).size() != 0
        && phaseFramerate != TestPhase.UNKNOWN) {
      deviceSupportedByUpdate = false;
      // The device is supported only if one listed entry equals its revision.
      for (Object element : new ListAdapter(latestVersion.extensions, FrameTiming.TIMESTAMP_CONVERTER)) {
        TestPhase update = (TestPhase) element;
        TestPhase phaseFramerateDos = TestPhase.forNumber(lensVersion.frameRate);
        if (phaseFramerateDos == null) {
          phaseFramerateDos = TestPhase.UNKNOWN;
        }

        if (update == phaseFramerateDos) {
          deviceSupportedByUpdate = true;
          break;
        }
      }
    }

    if (!deviceSupportedByUpdate) {
      L.e("links.firmware", "OTA firmware is intended for a different hardware revision.");
      fail(new UpdateLocalFirmwareInvalidException());
      return;
    }

    FrameTiming lensVersionTiming = lensVersion.timing == null ? FrameTiming.DEFAULT_INSTANCE : lensVersion.timing;

    // If the firmware's version is later than the version on the lens, this is an upgrade.
    boolean updateNeeded = false;
    if (latestVersion.startTime > lensVersionTiming.startTime) {
      updateNeeded = true;
    } else if (latestVersion.startTime >= lensVersionTiming.startTime) {
      if (latestVersion.captureTime > lensVersionTiming.captureTime) {
        updateNeeded = true;
      } else if (latestVersion.captureTime >= lensVersionTiming.captureTime) {
        if (latestVersion.encodeTime > lensVersionTiming.encodeTime) {
          updateNeeded = true;
        } else if (latestVersion.encodeTime >= lensVersionTiming.encodeTime) {
          if (latestVersion.presentTime > lensVersionTiming.presentTime) {
            updateNeeded = true;
          }
        }
      }
    }
    if (!updateNeeded) {
      L.e("links.firmware", "Device is already up-to-date (OTA firmware version: %s, lens version %s)",
          formatVersion(latestVersion),
          formatVersion(lensVersionTiming));
      fail(new UpdateAlreadyCurrentException());
      return;
    }

    L.i("links.firmware", "Updating from: %s to: %s",
        formatVersion(lensVersionTiming),
        formatVersion(latestVersion));

    listener.onProgress(3);

    // We have a new version to upload. Start uploading.
    startUpload(true);
  }

  /**
   * At most three attempts per flash. Passing true starts a new count. Once three attempts are
   * used, returns false and starts no task.
   */
  public final boolean startUpload(boolean resetRetryCount) {
    if (resetRetryCount) {
      attemptCount = 0;
    }

    if (attemptCount < 3) {
      attemptCount += 1;

      L.i("links.firmware", "Firmware upload attempt %d.", Integer.valueOf(attemptCount));

      uploadTask = new FirmwareUploadTask(this);
      uploadTask.execute(new Void[0]);

      return true;
    } else {
      return false;
    }
  }

  /**
   * Timeouts are in milliseconds: 2 s to connect, 30 s per read.
   */
  public static HttpURLConnection openConnection(String urlString) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(urlString).openConnection();
    c.setReadTimeout(30000);
    c.setConnectTimeout(2000);

    return c;
  }

  /**
   * Log information about a failed HTTP request to the console: the response status code and the
   * error body, if any. If reading the response fails, the exception message is logged instead.
   */
  public static void logRequestFailure(String msg, HttpURLConnection c) {
    try {
      L.e("links.firmware", "%s failed with status: %d", msg, Integer.valueOf(c.getResponseCode()));
      InputStream in = c.getErrorStream();

      // Write the error response to the console.
      if (in != null) {
        ByteArrayOutputStream temp = new ByteArrayOutputStream();
        ByteStreams.copy(in, temp);
        L.e("links.firmware", "Error: %s", temp.toString());
      }
    } catch (IOException e) {
      // Reached when the status or the error body cannot be read; only the message is logged.
      L.e("links.firmware", "%s failed: %s", msg, e.getMessage());
    }
  }

  /**
   * Reported when the lens version is equal to or newer than the manifest version.
   */
  public static class UpdateAlreadyCurrentException extends Exception {}

  /**
   * Reported when retrieval did not return OK or returned no version.
   */
  public static class UpdateRetrieveLensVersionFailedException extends Exception {}

  public static class UpdateUploadFirmwareFailedException extends Exception {}

  public static class UpdateApplyFirmwareFailedException extends Exception {}

  public static class UpdateLocalFirmwareInvalidException extends Exception {}
}
