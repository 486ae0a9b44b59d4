package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationBuilderFactoryProvider implements hxe {
  private final isf contextProvider;
  private final isf resProvider;
  private final isf notificationManagerProvider;

  public NotificationBuilderFactoryProvider(isf contextProvider, isf resProvider,
      isf notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public final Object a() {
    isf contextProvider = this.contextProvider;
    isf resProvider = this.resProvider;
    isf notificationManagerProvider = this.notificationManagerProvider;

    // Every a() call builds a new NotificationBuilderFactoryImpl from fresh provider values, so
    // the class's @Singleton is not applied by this path. A provider of the wrong type throws
    // ClassCastException.
    return new NotificationBuilderFactoryImpl((Context) contextProvider.a(),
        (ResourceHelper) resProvider.a(), (NotificationManager) notificationManagerProvider.a());
  }
}
