/*
 * Dialog click listener that opens help for the throttled error dialog, building the intent
 * through that dialog's helpIntentHelper from a string resource.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.preview.ThrottledErrorDialog;

public final class HelpIntentClickListener2 implements DialogInterface.OnClickListener {
  private final ThrottledErrorDialog dialog;
  private final Context context;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ThrottledErrorDialog throttledErrorDialog = this.dialog;
    // The context passed at construction both resolves the string and launches the activity; the
    // clicked button index i is ignored.
    Context ctx = this.context;
    ctx.startActivity(throttledErrorDialog.helpIntentHelper.createHelpIntent(ctx.getString(2131820888)));
  }

  public HelpIntentClickListener2(ThrottledErrorDialog throttledErrorDialog, Context context) {
    this.dialog = throttledErrorDialog;
    this.context = context;
  }
}
