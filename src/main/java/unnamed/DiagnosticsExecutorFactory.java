// Dagger factory (Primes diagnostics): the background thread the diagnostics sink sends events on.
package unnamed;

import android.os.Process;
import dagger.internal.Factory;

public final class DiagnosticsExecutorFactory implements Factory {
  public static final DiagnosticsExecutorFactory INSTANCE = new DiagnosticsExecutorFactory();

  @Override
  public final Object get() {
    return PrimesUtil.createSingleThreadExecutor(Process.THREAD_PRIORITY_BACKGROUND);
  }
}
