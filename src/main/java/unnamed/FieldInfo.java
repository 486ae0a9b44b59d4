/*
 * Holds a parent CapabilityListBase with id and name arrays, plus a one-name set that is built
 * only when exactly one id is given.
 */
package unnamed;

import android.support.v4.util.ArraySet;
import java.util.Collections;
import java.util.Set;

final class FieldInfo {
    public final CapabilityListBase parent;
    public final String[] names;
    public final Set nameSet;
    public final int[] ids;

    FieldInfo(CapabilityListBase base, int[] ids, String[] names) {
        this.parent = base;
        this.ids = ids;
        this.names = names;
        // With one id, names must hold at least one entry. nameSet is an unmodifiable set of
        // names[0] in that case, and null for any other id count.
        if (this.ids.length == 1) {
            ArraySet boundedSet = new ArraySet();
            boundedSet.add(this.names[0]);
            this.nameSet = Collections.unmodifiableSet(boundedSet);
            return;
        }
        this.nameSet = null;
    }
}
