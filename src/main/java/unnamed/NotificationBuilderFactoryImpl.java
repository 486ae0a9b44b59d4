/*
 * Builds Android notification builders that carry the camera small icon and the button color. From
 * an importance level of 1 or 2 it sets a channel id on API 26 and later, or a priority on older
 * versions. It also creates silent notification channels through the injected NotificationManager.
 * The no-argument createBuilder delegates with the default importance constant.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;
import com.google.common.base.Preconditions;

@Singleton
public final class NotificationBuilderFactoryImpl implements NotificationBuilderFactory {
  private static final int iconResId = R.drawable.notification_icon_camera;
  private Context context;
  public final ResourceHelper res;
  private final NotificationManager notificationManager;

  @Inject
  public NotificationBuilderFactoryImpl(@ApplicationContext Context context, ResourceHelper res,
                                        NotificationManager notificationManager) {
    this.context = context;
    this.res = res;
    this.notificationManager = notificationManager;
  }

  @Override
  public final Notification.Builder createBuilder() {
    // Delegates with Constants.NOTIFICATION_IMPORTANCE_DEFAULT, so that constant must be 1 or 2 or
    // this call throws.
    return createBuilder(Constants.NOTIFICATION_IMPORTANCE_DEFAULT);
  }

  @Override
  public final Notification.Builder createBuilder(int importance) {
    Notification.Builder builder =
        new Notification.Builder(this.context).setSmallIcon(iconResId).setColor(
            this.context.getColor(R.color.cerebra_button));
    if (isOreoOrLater()) {
      // importance is shifted by one, so 1 picks "default_channel" and 2 picks
      // "important_channel". Any other value reaches Preconditions.checkState(false, ...) and no channel is set.
      switch (importance - 1) {
        case 0:
          builder.setChannelId("default_channel");
          break;
        case 1:
          builder.setChannelId("important_channel");
          break;
        default:
          // Guava checkState with false always throws IllegalStateException, so an unknown
          // importance such as 3 never returns a builder.
          Preconditions.checkState(false, "Unrecognized NotificationImportance level");
      }
    } else {
      // Before API 26 the same levels map to priority: 1 gives priority 0 and 2 gives priority 1.
      switch (importance - 1) {
        case 0:
          builder.setPriority(0);
          break;
        case 1:
          builder.setPriority(1);
          break;
        default:
          Preconditions.checkState(false, "Unrecognized NotificationImportance level");
      }
    }
    return builder;
  }

  public final void createNotificationChannel(String channelId, String name, int importance,
                                              boolean vibrate, boolean badges) {
    NotificationChannel channel = new NotificationChannel(channelId, name, importance);
    channel.enableVibration(vibrate);
    channel.setShowBadge(badges);
    // A null sound with null attributes makes the channel silent, whatever vibrate and badges are
    // set to.
    channel.setSound(null, null);
    this.notificationManager.createNotificationChannel(channel);
  }

  public static boolean isOreoOrLater() {
    // 26 is the Oreo API level, where notification channels were introduced.
    return Build.VERSION.SDK_INT >= 26;
  }
}
