/*
 * Dagger factory for CapturingNotificationServiceClient. Both create and get return a new client
 * on every call, and INSTANCE is this factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class CapturingNotificationServiceClientProvider implements Factory {
  private static final CapturingNotificationServiceClientProvider INSTANCE =
      new CapturingNotificationServiceClientProvider();

  public static CapturingNotificationServiceClient create() {
    return new CapturingNotificationServiceClient();
  }

  @Override
  public final Object get() {
    return new CapturingNotificationServiceClient();
  }
}
