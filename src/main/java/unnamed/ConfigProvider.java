package unnamed;

/** The flag source every flag reads from: the local store, shared through one scoped object. */
public class ConfigProvider {
  public final AppConfig store;

  public ConfigProvider(AppConfig store) {
    this.store = store;
  }

  public Object read(String key, Object defaultValue) {
    return store.read(key, defaultValue);
  }

  /** The configuration environment named in feedback reports; null (left out) when none is stored. */
  public String getConfigEnvironment() {
    return (String) store.read("config_environment", null);
  }

  public static Object checkNotNull(Object reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
