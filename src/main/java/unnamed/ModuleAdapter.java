package unnamed;

/**
 * Base of the Dagger-1 module adapters in common.inject: it keeps what a generated adapter declares
 * about its module.
 */
public abstract class ModuleAdapter {
  public final Class<?> moduleClass;
  public final String[] injectableTypes;
  public final Class<?>[] staticInjections;
  public final boolean overrides;
  public final Class<?>[] includes;
  public final boolean complete;
  public final boolean library;

  protected ModuleAdapter(Class<?> moduleClass, String[] injectableTypes,
      Class<?>[] staticInjections, boolean overrides, Class<?>[] includes, boolean complete,
      boolean library) {
    this.moduleClass = moduleClass;
    this.injectableTypes = injectableTypes;
    this.staticInjections = staticInjections;
    this.overrides = overrides;
    this.includes = includes;
    this.complete = complete;
    this.library = library;
  }
}
