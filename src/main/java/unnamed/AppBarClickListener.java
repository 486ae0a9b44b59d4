/*
 * Click handler that posts a new DisplayFilterMenuEvent on the app bar fragment's event bus on
 * every tap, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.appbar.AppBarFragment;

public final class AppBarClickListener implements View.OnClickListener {

   private final AppBarFragment fragment;


   @Override
   public final void onClick(View view) {
      this.fragment.eventBus.post(new DisplayFilterMenuEvent());
   }

   public AppBarClickListener(AppBarFragment fragment) {
      this.fragment = fragment;
   }
}
