/*
 * Builds the confirmation dialog for removing a camera. Its title, message and optional checkbox
 * depend on the disconnected, hasMoments and momentCount fields, and these, along with listener,
 * must be set before the dialog is created. onCreate injects dependencies and caches the context.
 * onCreateDialog chooses the wording and whether to inflate a checkbox, and onStart then ties that
 * checkbox to the positive button and calls initializeWithCallback with a
 * LoadRemovalTargetRunnable. The positive button goes to RemoveCameraClickListener and the
 * negative button to a no-op listener.
 */
package com.google.android.apps.cerebra.links.settings.devices;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.apps.cerebra.links.R;

import javax.inject.Inject;

import unnamed.CameraSettingsStore;
import unnamed.CameraState3;
import unnamed.ConfirmCheckListener;
import unnamed.ImageLoadStarter;
import unnamed.LoadRemovalTargetRunnable;
import unnamed.MomentRequests;
import unnamed.NoOpDialogListener;
import unnamed.RemoveCameraClickListener;
import unnamed.RemoveCameraDialogComponent;
import unnamed.SettingsFragmentDelegate;
import com.google.common.base.Preconditions;

/**
 * {@link DialogFragment} to remove a camera, with slightly different copy based on the connection
 * state and presence of triaged moments.
 */
public class RemoveCameraDialog extends DialogFragment {
  
  /** Context to use for {@link CameraSettingsStore} operations. */
  public Context context;

  /** Glide setup to load moments. */
  @Inject public ImageLoadStarter glide;

  /** CameraService client. */
  @Inject public CameraSettingsStore cameraServiceClient;

  /** Secondary confirmation when removing a camera. */
  private CheckBox checkBox;

  /** Impacted camera. */
  public CameraState3 camera;

  /** Flag to determine current connection state of camera. */
  public boolean disconnected;

  /** Flag to determine if a camera has moments. */
  public boolean hasMoments;

  /** User supplied callback for returning the result of this dialog. */
  public SettingsFragmentDelegate listener;

  /** Number of triaged moments on this camera. */
  public int momentCount;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RemoveCameraDialogComponent) MomentRequests.getComponent(this)).apply(this);
    // Cached here because onCreateDialog, onStart and onStop all read this field instead of
    // calling getContext again.
    context = getContext();
  }

  @Override
  public void onStart() {
    super.onStart();
    AlertDialog dialog = (AlertDialog) getDialog();
    // checkBox is non-null only when onCreateDialog inflated the confirmation view; without it the
    // positive button keeps the dialog's default enabled state.
    if (checkBox != null) {
      CompoundButton.OnCheckedChangeListener changeListener =
          new ConfirmCheckListener(dialog);
      checkBox.setOnCheckedChangeListener(changeListener);
      // This runs after super.onStart because DialogFragment shows its dialog there, and getButton
      // only returns the button once the dialog is shown; the button starts disabled until the box
      // is ticked, so a re-shown dialog with a ticked box stays enabled.
      dialog
          .getButton(DialogInterface.BUTTON_POSITIVE)
          .setEnabled(checkBox.isChecked());
    }
    cameraServiceClient.initializeWithCallback(
        context,
        new LoadRemovalTargetRunnable(this));
  }

  @Override
  public void onStop() {
    cameraServiceClient.initialize(context);
    super.onStop();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Fails fast with a NullPointerException if the caller never assigned listener.
    Preconditions.checkNotNull(listener, "Must set listener for dialog result.");
    // Title and message use the same choice: connected gives the plain strings; disconnected with
    // hasMoments false gives the no-moments strings; disconnected with momentCount > 0 gives the
    // disconnected strings; otherwise the kept strings. For example, disconnected=true,
    // hasMoments=true, momentCount=0 selects the kept title.
    AlertDialog.Builder builder =
        new AlertDialog.Builder(getActivity(), R.style.RemoveDialogTheme)
            .setTitle(
                disconnected
                    ? !hasMoments
                        ? getString(R.string.camera_rm_dialog_title_disconnected_no_moments)
                        : momentCount > 0
                            ? getString(R.string.camera_rm_dialog_title_disconnected)
                            : getString(R.string.camera_rm_dialog_title_disconnected_kept)
                    : getString(R.string.camera_rm_dialog_title))
            .setMessage(
                disconnected
                    ? !hasMoments
                        ? getString(R.string.camera_rm_dialog_message_disconnected_no_moments)
                        : momentCount > 0
                            ? getString(R.string.camera_rm_dialog_message_disconnected)
                            : getString(R.string.camera_rm_dialog_message_disconnected_kept)
                    : getString(R.string.camera_rm_dialog_message)
                )
            .setPositiveButton(
                getString(R.string.camera_rm_button_positive).toUpperCase(),
                new RemoveCameraClickListener(this))
            .setNegativeButton(
                getString(R.string.camera_rm_button_negative).toUpperCase(),
                NoOpDialogListener.listener);
    // Disconnected cameras with no counted moments get no checkbox, so checkBox stays null and
    // onStart leaves the positive button alone; the kept example above returns here.
    if (disconnected && (!hasMoments || momentCount <= 0)) {
      return builder.create();
    }
    // Confirmation checkbox, unless the flag is set for a camera without triaged moments.
    View dialogView = View.inflate(context, R.layout.dialog_remove_camera, null);
    checkBox = (CheckBox) dialogView.findViewById(R.id.checkbox);
    builder.setView(dialogView);
    String checkBoxText;
    // Only connected cameras (any count) and disconnected cameras with momentCount > 0 get past
    // the early return, so the final branch is not reached in this flow; if it were,
    // checkState(false) would throw IllegalStateException.
    if (!disconnected) {
      checkBoxText = getString(R.string.camera_rm_dialog_msg_second_click);
    } else if (momentCount > 0) {
      checkBoxText = getString(R.string.camera_rm_dialog_msg_second_click_disconnected);
    } else {
      Preconditions.checkState(
          false,
          "Only disconnected cameras, or cameras with untriaged moments "
              + "have a checkbox view.");
      checkBoxText = null;
    }
    checkBox.setText(checkBoxText);
    return builder.create();
  }
}
