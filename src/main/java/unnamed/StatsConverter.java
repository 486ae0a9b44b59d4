// Turns a health-stats map (name -> value) into metric messages, and diffs two such lists by name; a message with
// nothing left after the conversion or the difference is dropped. Subclasses give the conversion for one kind.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class StatsConverter<V, P> {

    abstract P toProto(String key, V value);

    abstract P subtract(P current, P previous);

    abstract NameProto nameOf(P proto);

    public final List<P> convert(Map<String, V> map) {
        if (map == null) {
            return Collections.emptyList();
        }
        List<P> list = new ArrayList<>();
        for (Map.Entry<String, V> entry : map.entrySet()) {
            P proto = entry.getValue() == null ? null : toProto(entry.getKey(), entry.getValue());
            if (proto != null) {
                list.add(proto);
            }
        }
        return list;
    }

    /** Each current message less the previous one of the same name; one with no previous is kept as it is. */
    public final List<P> diff(List<P> current, List<P> previous) {
        Map<String, P> before = new HashMap<>();
        for (P proto : previous) {
            before.put(key(proto), proto);
        }
        List<P> list = new ArrayList<>();
        for (P proto : current) {
            P difference = subtract(proto, before.get(key(proto)));
            if (difference != null) {
                list.add(difference);
            }
        }
        return list;
    }

    private String key(P proto) {
        NameProto name = nameOf(proto);
        return name == null ? null : name.name;
    }
}
