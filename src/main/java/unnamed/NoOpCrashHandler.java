/*
 * A controller whose start and stop do nothing and whose wrapExceptionHandler returns the given
 * handler unchanged.
 */
package unnamed;

final class NoOpCrashHandler implements PrimesController {
  static {
    new NoOpMetricSink();
  }

  @Override
  public final void start() {
  }

  @Override
  public final Thread.UncaughtExceptionHandler wrapExceptionHandler(
      Thread.UncaughtExceptionHandler handler) {
    return handler;
  }

  @Override
  public final void stop() {
  }
}
