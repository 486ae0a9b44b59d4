// Stand-in for the app's native library: NativeBackend's named parameters, kept in a map (config and engine set-up do nothing).
package host.jni;

import com.google.android.apps.cerebra.links.backend.impl.NativeBackend;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeBackend.class)
public class ShadowNativeBackend {
  private final Map<String, String> parameters = new TreeMap<>();

  @Implementation
  protected synchronized String nativeGetNamedParameter(String key) {
    return parameters.get(key);
  }

  /** Whether the value changed. */
  @Implementation
  protected synchronized boolean nativeSetNamedParameter(String key, String value) {
    return !Objects.equals(parameters.put(key, value), value);
  }

  /** One {name, value} row per parameter, by name. */
  @Implementation
  protected synchronized String[][] nativeGetParameters() {
    String[][] rows = new String[parameters.size()][];
    int i = 0;
    for (Map.Entry<String, String> entry : parameters.entrySet()) {
      rows[i++] = new String[] {entry.getKey(), entry.getValue()};
    }
    return rows;
  }
}
