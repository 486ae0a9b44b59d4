/*
 * Future callback that closes a successful result through BundleJpegCommand.closeQuietly and
 * ignores failures.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class CloseOnSuccess
      implements FutureCallback {
    @Override
    public void onSuccess(Object result) {
      BundleJpegCommand.closeQuietly((AutoCloseable) result);
    }

    @Override
    public void onFailure(Throwable throwable) {
      // do nothing
    }
  }
