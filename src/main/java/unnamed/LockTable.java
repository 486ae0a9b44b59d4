/*
 * Holds the hold count per cache key; LockReleaser removes a key once its count reaches zero.
 */
package unnamed;

import java.util.HashMap;

public final class LockTable {
    public final HashMap locks;

    public LockTable() {
        super();
        this.locks = new HashMap();
    }
}
