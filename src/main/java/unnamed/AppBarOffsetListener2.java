package unnamed;

import android.support.design.appbar.AppBarLayout;

/**
 * Receives the AppBarLayout and an int value.
 */
public interface AppBarOffsetListener2 {
  void onOffsetChanged(AppBarLayout appBarLayout, int i);
}
