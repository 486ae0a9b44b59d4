package unnamed;

import java.util.concurrent.Callable;

/** A static callable that returns null. */
final class NoOpCallable implements Callable {
  /**
   * The callable holds no state, so one shared instance is enough.
   */
  public static final Callable INSTANCE = new NoOpCallable();

  private NoOpCallable() {
  }

  @Override
  public final Object call() {
    return null;
  }
}
