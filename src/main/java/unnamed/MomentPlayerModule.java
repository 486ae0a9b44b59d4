package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewModule;

public final class MomentPlayerModule implements hxe {
  public static MomentPlayerFactory provideMomentPlayer(MomentViewModule module) {
    return (MomentPlayerFactory) hxk.a(new MomentPlayerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object a() {
    // The instance getter throws. The factory comes from the static method instead.
    throw new NoSuchMethodError();
  }
}
