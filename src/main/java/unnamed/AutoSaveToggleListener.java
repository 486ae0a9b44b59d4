package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.CompoundButton;

import com.google.android.apps.cerebra.links.multi.MultiPairingActivity;

import java.security.SecureRandom;
import com.google.common.base.Preconditions;

/**
 * Handler for the multi-pairing toggle.
 */
public final class AutoSaveToggleListener implements CompoundButton.OnCheckedChangeListener {
  private final MultiPairingActivity activity;

  public AutoSaveToggleListener(MultiPairingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
    MultiPairingActivity multiPairingActivity = this.activity;
    CameraState3 camera = multiPairingActivity.camera;
    Preconditions.checkNotNull(camera);
    // When the toggle is turned off, password stays null, and that null is what gets sent to the
    // camera.
    String password = null;
    if (isChecked) {
      // Random 7-character password from an alphabet without look-alike characters.
      char[] chars = new char[7];
      SecureRandom random = new SecureRandom();
      for (int i = 0; i < 7; i++) {
        // The alphabet has 56 characters, matching nextInt(56), so every index 0..55 is reachable.
        // Seven picks give 56^7, about 1.7 trillion, passwords.
        chars[i] = "23456789ABCDEFGHJKLMNPRSTUVWXYZabcdefghijkmnopqrstuvwxyz"
            .charAt(random.nextInt(56));
      }
      password = new String(chars);
    }

    // The local option is saved before the camera call, so it changes even if that call throws.
    multiPairingActivity.settingsManager.setMultiPairing(
        isChecked ? MultiPairingOption.ON : MultiPairingOption.OFF);

    // Send the new setting and password to the camera.
    multiPairingActivity.cameraServiceClient.setBooleanWithKey(camera.deviceAddress(),
        isChecked, password);

    // If the user just enabled multi-pairing and auto save is also on, then disable auto save.
    if (isChecked && multiPairingActivity.settingsManager.getAutoSaveOption() ==
        AutoSaveOption.ON) {
      multiPairingActivity.settingsManager.setAutoSaveOption(AutoSaveOption.OFF);
      String settingName = multiPairingActivity.res.getString(R.string.auto_save_setting);

      // Show notification to explain why auto save is being turned off.
      Notification.Builder notification = multiPairingActivity.notificationFactory.createBuilder()
          .setContentTitle(multiPairingActivity.res
              .getFormattedString(R.string.auto_save_disabled_notification_title, settingName))
          .setContentText(multiPairingActivity.res.getString(
              R.string.auto_save_disabled_notification_body))
          .setAutoCancel(true)
          .setContentIntent(PendingIntent.getActivity(multiPairingActivity, 0,
              (Intent) multiPairingActivity.settingsIntentProvider.get(),
              PendingIntent.FLAG_UPDATE_CURRENT));
      // notify() with the same tag and id replaces an earlier auto save notice instead of adding a
      // second one.
      multiPairingActivity.notificationManager.notify("AUTO_SAVE_DISABLED", 5,
          notification.build());
    }
  }
}
