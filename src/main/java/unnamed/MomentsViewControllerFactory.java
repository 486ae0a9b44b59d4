/*
 * Dagger factory that builds a new MomentsViewController on each get call. It field-injects the
 * controller's moment source and moments model from the two providers through
 * MomentsFieldInjector.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewController;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MomentsViewControllerFactory implements Factory {
  private final Provider momentSourceProvider;
  private final Provider presenterProvider;

  public MomentsViewControllerFactory(Provider momentSourceProvider, Provider presenterProvider) {
    this.momentSourceProvider = momentSourceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final Object get() {
    Provider momentSourceProvider = this.momentSourceProvider;
    Provider presenterProvider = this.presenterProvider;
    final MomentsViewController controller = new MomentsViewController();
    // Both locals refer to the same controller object.
    final MomentsViewController momentsViewController = controller;
    // Each get call asks the providers again; whether they return shared instances depends on how
    // those providers are scoped.
    MomentSource m = (MomentSource) momentSourceProvider.get();
    MomentsFieldInjector.setMomentSource(momentsViewController, m);
    MomentsFieldInjector.setMomentsModel(controller, (MomentModel) presenterProvider.get());
    return controller;
  }
}
