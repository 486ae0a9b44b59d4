/*
 * Provides a new MomentPlayerFactory and ignores the module argument. The instance get always
 * throws NoSuchMethodError, so only the static provider can be used.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MomentPlayerModule implements Factory {
  public static MomentPlayerFactory provideMomentPlayer(MomentViewModule module) {
    return (MomentPlayerFactory) Preconditions.checkNotNull(new MomentPlayerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    throw new NoSuchMethodError();
  }
}
