package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewController;

public final class MomentsViewControllerFactory implements hxe {
  private final isf momentSourceProvider;
  private final isf presenterProvider;

  public MomentsViewControllerFactory(isf momentSourceProvider, isf presenterProvider) {
    this.momentSourceProvider = momentSourceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call builds a new controller. Its moment source is injected before its model, each taken
   * from its provider.
   */
  @Override
  public final Object a() {
    isf momentSourceProvider = this.momentSourceProvider;
    isf presenterProvider = this.presenterProvider;
    final MomentsViewController controller = new MomentsViewController();
    final MomentsViewController momentsViewController = controller;
    MomentSource m = (MomentSource) momentSourceProvider.a();
    MomentsFieldInjector.setMomentSource(momentsViewController, m);
    MomentsFieldInjector.setMomentsModel(controller, (MomentModel) presenterProvider.a());
    return controller;
  }
}
