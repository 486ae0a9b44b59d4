package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewModule;

public final class MomentDataProviderFactory implements hxe {
  private final MomentViewModule module;
  private final isf dataProvider;

  public MomentDataProviderFactory(MomentViewModule module, isf dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  /**
   * Each call builds a new renderer holder from the engine factory returned by dataProvider.
   */
  @Override
  public final Object a() {
    MomentViewModule module = this.module;
    return (MomentRendererHolder) hxk.a(new MomentRendererHolder((AppEngineFactory) dataProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
