package unnamed;

/** One flag (boolean, string, integer or double) read from the local flag store under its key, with its default. */
public class BooleanConfig {
  private final ConfigProvider source;
  public final String key;
  public final Object defaultValue;

  public BooleanConfig(ConfigProvider source, String key, Object defaultValue) {
    this.source = source;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  /** The current value, typed as the caller's variable (String, Integer, Double or Boolean). */
  @SuppressWarnings("unchecked")
  public <T> T getValue() {
    return (T) source.read(key, defaultValue);
  }

  public Boolean get() {
    return (Boolean) getValue();
  }

  public boolean isEnabled() {
    return get().booleanValue();
  }

  public String getString() {
    return (String) getValue();
  }

  public float getFloat() {
    return ((Number) getValue()).floatValue();
  }
}
