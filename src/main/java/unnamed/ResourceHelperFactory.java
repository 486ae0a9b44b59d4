package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Unscoped factory: a new ResourceHelper on the injected Context for each get. */
public final class ResourceHelperFactory implements Factory {
  private final Provider contextProvider;

  public ResourceHelperFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new ResourceHelper((Context) contextProvider.get());
  }
}
