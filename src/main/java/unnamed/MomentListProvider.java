/*
 * Supplies moments as a raw List through a single getter.
 */
package unnamed;

import java.util.List;

public interface MomentListProvider {
    public List getMoments();
}
