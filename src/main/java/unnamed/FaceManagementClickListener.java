/*
 * Opens face management on click. It takes an Intent from the filter menu's intent helper and
 * wraps it in an IntentHolder. It then sets the face-management select action on the holder's
 * intent and starts that intent from the stored activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.cerebra.links.faces.FaceManagementIntentHelper;
import com.google.android.apps.cerebra.links.moment.filter.FilterMenu;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;

public final class FaceManagementClickListener implements View.OnClickListener
{
  private final CommonActivity activity;
  private final FilterMenu filterMenu;

  public FaceManagementClickListener(FilterMenu filterMenu, CommonActivity activity) {
    this.filterMenu = filterMenu;
    this.activity = activity;
  }
  public final void onClick(View view) {
    FilterMenu filterMenu = this.filterMenu;

    CommonActivity activity = this.activity;

    FaceManagementIntentHelper intentHelper = filterMenu.intentHelper;
    // get() is called again on each click, so no Intent is kept between clicks.
    IntentHolder intentHolder = new IntentHolder((Intent) intentHelper.intentProvider.get());
    Intent intent = intentHolder.intent;
    intent.setAction("links.intent.action.facemanagementselect");

    activity.startActivity(intentHolder.intent);
  }
}
