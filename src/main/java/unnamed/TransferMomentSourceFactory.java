/*
 * Gives Dagger a MomentSource each time get() runs: it pulls the streaming source and the handler
 * from their providers and wraps them in a new RefCountedMomentSource. Whether callers share one
 * instance depends on how the binding is scoped, since this factory builds a new wrapper on every
 * call.
 */
package unnamed;

import android.os.Handler;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.transfer.TransferModule;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the app's MomentSource: the streaming source wrapped in a reference-counted
 * source that runs on the main handler.
 */
public final class TransferMomentSourceFactory implements Factory {
  private final TransferModule module;
  private final Provider momentSourceProvider;
  private final Provider handlerProvider;

  public TransferMomentSourceFactory(TransferModule module, Provider momentSourceProvider,
      Provider handlerProvider) {
    this.module = module;
    this.momentSourceProvider = momentSourceProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public final Object get() {
    return (MomentSource) Preconditions.checkNotNull(
        new RefCountedMomentSource((MomentSource) this.momentSourceProvider.get(),
            (Handler) this.handlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
