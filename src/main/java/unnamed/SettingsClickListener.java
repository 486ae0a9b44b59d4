/*
 * Tap handler for the settings menu item: it logs the tap under the app bar tag, then posts a new
 * LaunchSettingsEvent on the fragment's event bus.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.appbar.AppBarFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class SettingsClickListener implements View.OnClickListener {

   private final AppBarFragment fragment;


   @Override
   public final void onClick(View view) {
      AppBarFragment appbarfragment = this.fragment;
      L.i("links.app.bar", "Settings menu item tapped.");
      appbarfragment.eventBus.post(new LaunchSettingsEvent());
   }

   public SettingsClickListener(AppBarFragment fragment) {
      this.fragment = fragment;
   }
}
