package unnamed;

/**
 * Closes the value a future produced once it succeeds. A failed future leaves nothing to close.
 */
final class CloseOnSuccess
      implements ResultCallback {
    @Override
    public void onSuccess(Object result) {
      BundleJpegCommand.closeQuietly((AutoCloseable) result);
    }

    @Override
    public void onFailure(Throwable throwable) {
      // do nothing
    }
  }
