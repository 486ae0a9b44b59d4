// Dagger factory for ZipUtil (the component's zipUtilProvider).
package unnamed;

import dagger.internal.Factory;

/** Factory for ZipUtil; stateless, shared through INSTANCE. */
public final class ZipUtilFactory implements Factory {
  public static final ZipUtilFactory INSTANCE = new ZipUtilFactory();

  @Override
  public final Object get() {
    return new ZipUtil();
  }
}
