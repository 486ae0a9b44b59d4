package com.google.android.apps.cerebra.links.preview;

import com.google.android.apps.cerebra.links.R;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.apps.cerebra.links.help.HelpIntentHelper;

import unnamed.HelpIntentClickListener2;
import unnamed.ThrottledDialogDismissListener;

/** Tells the user the camera is throttled and can't preview now, with a link to help; one at a time. */
public class ThrottledErrorDialog {
  public HelpIntentHelper helpIntentHelper;
  public boolean showing;

  public final void show(Context context) {
    if (showing) {
      return;
    }
    AlertDialog dialog = new AlertDialog.Builder(context)
        .setTitle(R.string.camera_throttled_dialog_title)
        .setMessage(R.string.camera_throttled_dialog_message)
        .setNegativeButton(R.string.camera_throttled_dialog_help, new HelpIntentClickListener2(this, context))
        .setPositiveButton(android.R.string.ok, null)
        .create();
    dialog.setOnDismissListener(new ThrottledDialogDismissListener(this));
    showing = true;
    dialog.show();
  }
}
