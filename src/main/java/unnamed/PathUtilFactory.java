package unnamed;

import dagger.internal.Factory;

/** Factory for PathUtil; stateless, shared through INSTANCE. */
public final class PathUtilFactory implements Factory {
  public static final PathUtilFactory INSTANCE = new PathUtilFactory();

  @Override
  public final Object get() {
    return new PathUtil();
  }
}
