/*
 * On click, builds and shows a confirmation dialog for keeping or deleting content, worded by the
 * radio choice and the moment count. The dialog completes a SettableFuture: the positive button
 * sets true and any other dismissal sets false. RemoveCameraPromptCallback then acts on that
 * answer.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.cerebra.links.settings.devices.KeepDeleteContentActivity;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.FutureCallback;

public final class KeepDeleteClickListener implements View.OnClickListener {
  private final KeepDeleteContentActivity activity;

  @Override
  public final void onClick(View v) {
    KeepDeleteContentActivity activity = this.activity;
	boolean isKeep = activity.keepContentRadio.isChecked();
    int momentCount = activity.momentSource.getMomentCount();
    new ProtoUtil();
    SettableFuture future = SettableFuture.create();
    // Titles differ for keep versus delete and for zero versus some moments, which gives four
    // possible titles.
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2131886311)
        .setTitle(
            momentCount == 0 ?
                activity.getString(isKeep ?
                    2131821404 :
                    2131821399) :
                activity.getString(isKeep ?
                    2131821403 :
                    2131821398));
    String message;
    if (momentCount == 0) {
      message = activity.getString(isKeep ?
          2131821402 :
          2131821397);
    } else {
      int pluralR;
      if (isKeep) {
        pluralR = 2131755030;
      } else {
    	pluralR = 2131755029;
      }
      // Picks the plural resource for the choice and formats it with the count; for example, 3
      // moments with keep checked uses the keep plural's form for 3, with 3 inserted.
      message = activity.getResources().getQuantityString(pluralR, momentCount, new Object[] {momentCount});
    }
    AlertDialog dialog = builder
        .setMessage(message)
        .setPositiveButton(2131821401, new ConfirmPositiveClickListener(future))
        .setNegativeButton(2131821400, null)
        .setOnDismissListener(new CancelOnDismissListener(future)).create();
    dialog.show();
    FutureCallback<Boolean> completionCallback =
        new RemoveCameraPromptCallback(activity, isKeep);
    Executor executor = MoreExecutors.directExecutor();
    // Registered after show() while the future is still pending; the direct executor runs the
    // callback on the thread that completes the future.
    Futures.addCallback(future, completionCallback, executor);
  }

  public KeepDeleteClickListener(KeepDeleteContentActivity activity) {
    this.activity = activity;
  }
}
