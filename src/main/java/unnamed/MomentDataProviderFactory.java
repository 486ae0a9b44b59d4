/*
 * Dagger factory that builds a new MomentRendererHolder on each get call, from the
 * AppEngineFactory that dataProvider supplies. The stored module is read but not used to build it.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewModule;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MomentDataProviderFactory implements Factory {
  private final MomentViewModule module;
  private final Provider dataProvider;

  public MomentDataProviderFactory(MomentViewModule module, Provider dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public final Object get() {
    MomentViewModule module = this.module;
    return (MomentRendererHolder) Preconditions.checkNotNull(new MomentRendererHolder((AppEngineFactory) dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
