/*
 * Dagger factory that builds a fresh DefaultDependency on each get() call through the static
 * provider method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultDependencyProvider implements Factory {
  /**
   * Callable without a factory instance; get() simply delegates here.
   */
  public static DefaultDependency provideDefaultDependency() {
    return (DefaultDependency) Preconditions.checkNotNull(new DefaultDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideDefaultDependency();
  }

  static {
    new DefaultDependencyProvider();
  }
}
