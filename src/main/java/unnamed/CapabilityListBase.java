package unnamed;

import java.util.Arrays;
import java.util.Set;

/**
 * Holds a copy of the given strings and receives a set of strings through {@link #apply}.
 */
public abstract class CapabilityListBase {
    public final String[] values;

    public abstract void apply(Set<String> set);

    public CapabilityListBase(String[] strings) {
        // The copy keeps later changes to the caller's array out of values. A null array throws
        // NullPointerException.
        this.values = Arrays.copyOf(strings, strings.length);
    }

    boolean allowsEmpty() {
        return false;
    }
}
