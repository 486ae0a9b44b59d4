/*
 * Creates the app's two notification channels at start-up, but only when isOreoOrLater() is true.
 * Channel names come from string resources read through the factory's res. getPriority returns
 * 1500 to the initializer framework.
 */
package com.google.android.apps.cerebra.links.notifications;

import javax.inject.Inject;

import unnamed.Initializer;
import unnamed.NotificationBuilderFactoryImpl;

/** Initialize Android notification categories on app start-up. */
public class NotificationInitializer implements Initializer {
  @Inject public NotificationBuilderFactoryImpl notificationFactory;

  @Inject
  public NotificationInitializer() {}

  @Override
  public final void initialize() {
    NotificationBuilderFactoryImpl notificationFactory = this.notificationFactory;
    // Channels are created only when isOreoOrLater() is true. Otherwise initialize() does
    // nothing.
    if (NotificationBuilderFactoryImpl.isOreoOrLater()) {
      // The two channels differ only in their ids, names and the third and fourth arguments: 2 and
      // false here, 3 and true for the important channel.
      notificationFactory.createNotificationChannel("default_channel", notificationFactory.res.getString(2131820731), 2, false, false);
      notificationFactory.createNotificationChannel("important_channel", notificationFactory.res.getString(2131820916), 3, true, false);
    }
  }

  @Override
  public final int getPriority() {
    return 1500;
  }
}
