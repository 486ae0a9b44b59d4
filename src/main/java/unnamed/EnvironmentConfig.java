package unnamed;

/** The analytics store: the local config store as the analytics reporter and feedback see it. */
public class EnvironmentConfig {
  public final AppConfig store;

  public EnvironmentConfig(AppConfig store) {
    this.store = store;
  }

  /** The configuration environment attached to feedback; null (left out) when none is stored. */
  public String getEnvironment() {
    return (String) store.read("config_environment", null);
  }
}
