// Registry of the debug commands each component offers (BrellaInitializer registers "brella" -> printExamples).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Tracer {
  private static final Map<String, List<TraceArgs>> commands = new ConcurrentHashMap<>();

  private Tracer() {
  }

  public static void register(String component, TraceArgs command) {
    commands.computeIfAbsent(component, key -> new CopyOnWriteArrayList<>()).add(command);
  }

  /** The commands registered for the component, in registration order. */
  public static List<TraceArgs> commands(String component) {
    List<TraceArgs> registered = commands.get(component);
    return registered == null ? new ArrayList<>() : new ArrayList<>(registered);
  }
}
