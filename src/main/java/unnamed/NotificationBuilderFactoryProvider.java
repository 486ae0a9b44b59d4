/*
 * Dagger factory that builds a new NotificationBuilderFactoryImpl on every get call. It takes the
 * context, resource helper and notification manager from its three providers and casts each one to
 * the constructor's parameter type.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NotificationBuilderFactoryProvider implements Factory {
  private final Provider contextProvider;
  private final Provider resProvider;
  private final Provider notificationManagerProvider;

  public NotificationBuilderFactoryProvider(Provider contextProvider, Provider resProvider,
      Provider notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public final Object get() {
    Provider contextProvider = this.contextProvider;
    Provider resProvider = this.resProvider;
    Provider notificationManagerProvider = this.notificationManagerProvider;

    // get itself caches nothing, so every call returns a separate instance, and a provider
    // yielding the wrong type throws ClassCastException here.
    return new NotificationBuilderFactoryImpl((Context) contextProvider.get(),
        (ResourceHelper) resProvider.get(), (NotificationManager) notificationManagerProvider.get());
  }
}
