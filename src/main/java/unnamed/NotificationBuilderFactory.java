/*
 * Contract for getting notification builders, either at a default importance or at a given
 * importance level.
 */
package unnamed;

import android.app.Notification;

public interface NotificationBuilderFactory {
  public Notification.Builder createBuilder();
  public Notification.Builder createBuilder(int importance);
}
