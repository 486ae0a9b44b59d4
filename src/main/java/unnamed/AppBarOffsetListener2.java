/*
 * Callback interface that reports an AppBarLayout together with an integer offset.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;

public interface AppBarOffsetListener2 {
  void onOffsetChanged(AppBarLayout appBarLayout, int i);
}
