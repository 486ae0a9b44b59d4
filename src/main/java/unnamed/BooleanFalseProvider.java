/*
 * Dagger factory singleton whose get() returns Boolean false on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class BooleanFalseProvider implements Factory {
  public static final BooleanFalseProvider INSTANCE = new BooleanFalseProvider();

  @Override
  public final Object get() {
    return Boolean.valueOf(false);
  }
}
