package unnamed;

public final class DefaultDependencyProvider implements hxe {
  /**
   * Each call builds a new DefaultDependency; nothing is cached.
   */
  public static DefaultDependency provideDefaultDependency() {
    return (DefaultDependency) hxk.a(new DefaultDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object a() {
    return provideDefaultDependency();
  }

  static {
    new DefaultDependencyProvider();
  }
}
