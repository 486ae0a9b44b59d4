package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Factory for one flag: a BooleanConfig on the shared flag source, under a key with a default. */
public final class ConfigFlagFactory implements Factory {
  private final Provider sourceProvider;
  private final String key;
  private final Object defaultValue;

  public ConfigFlagFactory(Provider sourceProvider, String key, Object defaultValue) {
    this.sourceProvider = sourceProvider;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public final Object get() {
    return new BooleanConfig((ConfigProvider) sourceProvider.get(), key, defaultValue);
  }
}
