package com.google.android.apps.cerebra.links.multi;

import android.support.v7.app.AlertDialog;
import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.shared.log.L;

import javax.inject.Inject;

import unnamed.ConnectionLostListener;

/**
 * Displays a dialog when a camera associated with this app is disconnected.
 */
public class ActiveConnectionLostDialog {
  @Inject public HelpIntentHelper helpIntentHelper;

  /**
   * Null until the first show() and again after dismiss().
   */
  private AlertDialog dialog;

  @Inject
  public ActiveConnectionLostDialog() {}

  /** Show the dialog if it is not already visible. */
  public final void show(final Activity activity) {
    // Repeated connection-lost events reuse the visible dialog instead of stacking a second one. A
    // dialog that is no longer showing is rebuilt.
    if (dialog != null && dialog.isShowing()) {
      L.w("links.multi", "Tried to show ActiveConnectionLostDialog while already displayed.");
      return;
    }

    dialog =
        new AlertDialog.Builder(activity, R.style.LinksDialog)
            .setTitle(activity.getString(R.string.multi_active_connection_lost_title))
            .setMessage(activity.getString(R.string.multi_active_connection_lost_message))
            .setPositiveButton(activity.getString(R.string.multi_active_connection_lost_positive), null)
            .setNegativeButton(activity.getString(R.string.multi_active_connection_lost_negative), new ConnectionLostListener(this, activity))
            .create();
    // The buttons exist only once the dialog is shown.
    dialog.show();
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getColor(R.color.links_text_secondary));
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setContentDescription(activity.getString(R.string.multi_active_connection_lost_positive));
  }

  /** Dismiss the dialog if it is showing. */
  public final void dismiss() {
    // Clearing the reference after dismissal means the next show() always builds a fresh dialog
    // for the activity it is given.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
      dialog = null;
    }
  }
}
