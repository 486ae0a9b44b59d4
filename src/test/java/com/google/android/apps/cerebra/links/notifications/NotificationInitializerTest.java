/*
 * Builds a NotificationInitializer whose notification factory wraps the app context and the system
 * NotificationManager, then runs initialize. It checks that the default and important channels in
 * that manager are named by the strings under two numeric resource ids, and that the first of them
 * reads "Status".
 */
package com.google.android.apps.cerebra.links.notifications;

import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.NotificationBuilderFactoryImpl;
import unnamed.ResourceHelper;

/**
 * The notification channels take their names from the string resources that the code names by numeric id.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationInitializerTest {

  @Test
  public void channelsAreNamedFromResourcesByNumericId() {
    Context context = RuntimeEnvironment.getApplication();
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    NotificationInitializer initializer = new NotificationInitializer();
    // The factory is given the same manager that the assertions read channels from.
    initializer.notificationFactory =
        new NotificationBuilderFactoryImpl(context, new ResourceHelper(context), manager);

    initializer.initialize();

    assertEquals(context.getString(0x7f1100bb), manager.getNotificationChannel("default_channel").getName());
    assertEquals(context.getString(0x7f110174), manager.getNotificationChannel("important_channel").getName());
    // Pins the literal text, so the check breaks if the id comes to name another string.
    assertEquals("Status", context.getString(0x7f1100bb));
  }
}
