/*
 * Dagger factory whose get() reads the Handler from mainHandlerProvider once and returns a
 * supplier; that supplier's get() yields an Executor posting each task to the Handler.
 */
package unnamed;

import android.os.Handler;
import dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/** Factory for an ExecutorSupplier that hands out an Executor posting to the main Handler. */
public final class ExecutorSupplierFactory implements Factory {
  private final Provider applicationProvider;
  private final Provider mainHandlerProvider;

  public ExecutorSupplierFactory(Provider applicationProvider, Provider mainHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.mainHandlerProvider = mainHandlerProvider;
  }

  @Override
  public final Object get() {
    final Handler handler = (Handler) mainHandlerProvider.get();
    return new ExecutorSupplier() {
      @Override
      public Object get() {
        // Every Executor from this supplier posts to the Handler captured when the factory's get()
        // ran.
        return (Executor) handler::post;
      }
    };
  }
}
