/*
 * Supplies the system NotificationManager for injection: get() takes a Context from the
 * component's provider and passes it to the static provideNotificationManager, which looks up the
 * notification service and rejects a null result.
 */
package com.google.android.apps.common.inject;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Factory for the system NotificationManager, taken from the context the component supplies. */
public final class SystemServiceModule_ProvideNotificationManagerFactory implements Factory {

  private final SystemServiceModule module;
  private final Provider contextProvider;

  public SystemServiceModule_ProvideNotificationManagerFactory(SystemServiceModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The Context is fetched again on every call and nothing is cached here, so each get()
    // performs a fresh service lookup.
    return provideNotificationManager(this.module, (Context) this.contextProvider.get());
  }

  public static NotificationManager provideNotificationManager(SystemServiceModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message when getSystemService returns
    // null, so callers never receive null.
    return (NotificationManager) Preconditions.checkNotNull(
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
