package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewModule;

public final class MomentActionsModule implements hxe {
  /**
   * The flag goes to the provider, which reads it every time actions are listed.
   */
  public static MomentActionsProvider provideMomentActions(MomentViewModule module, BooleanConfig flag) {
    return (MomentActionsProvider) hxk.a(new MomentOverflowMenuProvider(flag), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object a() {
    throw new NoSuchMethodError();
  }
}
