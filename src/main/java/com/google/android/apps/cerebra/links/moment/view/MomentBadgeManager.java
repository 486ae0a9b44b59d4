/*
 * Shows one AlertDialog explaining a moment badge. The title, description and icon are picked by
 * the ordinal of MomentBadgeType, and some types also get a help button. A static flag, set just
 * before the dialog is shown, makes later calls return early while it stays true. Any type whose
 * ordinal maps to no title, description or icon is logged and skipped before the flag is set.
 */
package com.google.android.apps.cerebra.links.moment.view;

import android.support.v7.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.shared.log.L;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.BadgeDismissListener;
import unnamed.BooleanConfig;
import unnamed.HelpIntentClickListener;
import unnamed.MomentBadgeType;

public class MomentBadgeManager {

  @Inject public HelpIntentHelper helpIntentHelper;
  @Inject @Named("use_familiar_face_badge") public BooleanConfig enableFamiliarFaceBadge;

  /**
   * Static, so it blocks a second dialog across every instance, not just this one.
   */
  public static boolean isDialogShowing;

  @Inject
  public MomentBadgeManager() {}

  /** Displays the moment badge dialog with contextual information about the badge type. */
  public final void showBadgeInfo(final Context context, MomentBadgeType badgeType) {
    if (isDialogShowing) {
      L.w("links.moment", "Attempted to display tooltip dialog while already showing.");
      return;
    }

    if (badgeType == MomentBadgeType.NONE) {
      L.w("links.moment", "Attempted to display tooltip dialog for a moment with no badge type.");
      return;
    }

    // Badge types are matched by their ordinal.
    String title = "";
    // Mapping goes by ordinal, so reordering the MomentBadgeType constants changes which texts and
    // icons each type gets; any ordinal outside 0 to 4 leaves the value empty.
    switch (badgeType.ordinal()) {
      case 0:
        title = context.getString(R.string.familiar_face_badge_title);
        break;
      case 1:
        title = context.getString(R.string.motion_top_picks_badge_title);
        break;
      case 2:
        title = context.getString(R.string.visual_similarity_badge_title);
        break;
      case 3:
        title = context.getString(R.string.discard_badge_title);
        break;
      case 4:
        title = context.getString(R.string.out_of_focus_badge_title);
        break;
      default:
        break;
    }

    String description = "";
    switch (badgeType.ordinal()) {
      case 0:
        description = context.getString(R.string.familiar_face_badge_description);
        break;
      case 1:
        description = context.getString(R.string.motion_top_picks_badge_description);
        break;
      case 2:
        description = context.getString(R.string.visual_similarity_badge_description);
        break;
      case 3:
        description = context.getString(R.string.discard_badge_description);
        break;
      case 4:
        description = context.getString(R.string.out_of_focus_badge_description);
        break;
      default:
        break;
    }

    int iconId = 0;
    // Ordinals 3 and 4 share the purple icon.
    switch (badgeType.ordinal()) {
      case 0:
        iconId = R.drawable.ic_dialog_blue;
        break;
      case 1:
        iconId = R.drawable.ic_dialog_green;
        break;
      case 2:
        iconId = R.drawable.ic_dialog_yellow;
        break;
      case 3:
      case 4:
        iconId = R.drawable.ic_dialog_purple;
        break;
      default:
        break;
    }

    // Catches any type that matched no case. For example, an ordinal of 5 leaves the title empty,
    // so the call logs and returns without setting isDialogShowing.
    if (title.isEmpty() || description.isEmpty() || iconId == 0) {
      L.w("links.moment", "Invalid dialog title or message for badge type: %s", badgeType);
      return;
    }

    // Set only after every check has passed, so rejected calls never block later ones.
    isDialogShowing = true;
    // Initializes and shows the dialog.
    AlertDialog.Builder dialogBuilder =
        new AlertDialog.Builder(context, R.style.BadgeTooltipDialogStyle)
            .setTitle(title)
            .setMessage(description)
            .setIcon(iconId)
            .setPositiveButton(R.string.gotit, null)
            .setOnDismissListener(BadgeDismissListener.dismissListener);
    // Only ordinals 1, 2 and 4 have a help link; other types get a dialog with only the positive
    // button.
    String helpLink = "";
    switch (badgeType.ordinal()) {
      case 1:
        helpLink = context.getString(R.string.motion_top_picks_help_link);
        break;
      case 2:
        helpLink = context.getString(R.string.visual_similarity_help_link);
        break;
      case 4:
        helpLink = context.getString(R.string.out_of_focus_help_link);
        break;
      default:
        break;
    }
    if (!helpLink.isEmpty()) {
      dialogBuilder.setNegativeButton(R.string.get_help, new HelpIntentClickListener(this, context, helpLink));
    }
    // Buttons exist only once the dialog is shown, so styling follows show().
    AlertDialog badgeInfo = dialogBuilder.show();
    Button negativeButton = badgeInfo.getButton(DialogInterface.BUTTON_NEGATIVE);
    // The negative button is absent when no help link was added, hence the null check.
    if (negativeButton != null) {
      negativeButton.setTextColor(context.getColor(R.color.links_blue));
    }
    // Always present, because setPositiveButton is called for every dialog.
    Button positiveButton = badgeInfo.getButton(DialogInterface.BUTTON_POSITIVE);
    positiveButton.setContentDescription(context.getString(R.string.gotit));
  }
}
