/*
 * Turns a switch change in the app bar into a ToggleBestAllEvent posted on the fragment's event
 * bus.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.apps.cerebra.links.appbar.AppBarFragment;

public final class AppBarCheckListener implements CompoundButton.OnCheckedChangeListener {

   private final AppBarFragment fragment;


   @Override
   public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
      AppBarFragment appbarfragment = this.fragment;
      // The event carries the inverse of the checked state, so checking the switch posts false and
      // unchecking it posts true.
      ToggleBestAllEvent toggleEvent = new ToggleBestAllEvent(!flag);
      appbarfragment.eventBus.post(toggleEvent);
   }

   public AppBarCheckListener(AppBarFragment fragment) {
      this.fragment = fragment;
   }
}
