/*
 * Provides the moment action list as a new MomentOverflowMenuProvider built on the flag; the
 * module argument is unused. The instance get always throws.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MomentActionsModule implements Factory {
  public static MomentListProvider provideMomentActions(MomentViewModule module, BooleanConfig flag) {
    return (MomentListProvider) Preconditions.checkNotNull(new MomentOverflowMenuProvider(flag), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    throw new NoSuchMethodError();
  }
}
