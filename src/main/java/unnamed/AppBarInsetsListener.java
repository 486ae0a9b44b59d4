/*
 * Forwards window insets received by a view to the wrapped AppBarLayout and returns whatever
 * insets the layout's onWindowInsetChanged hands back, so the app bar decides what it consumes.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;
import android.view.View;

/** Passes window insets on to the app bar layout. */
public final class AppBarInsetsListener implements WindowInsetsListener {

  private final AppBarLayout appBarLayout;

  @Override
  public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
    return appBarLayout.onWindowInsetChanged(windowInsets);
  }

  public AppBarInsetsListener(AppBarLayout appBarLayout) {
    this.appBarLayout = appBarLayout;
  }
}
