/*
 * Mutable holder for a single Features value, null until assigned.
 */
package unnamed;

import com.google.android.gms.learning.Features;

public final class FeaturesHolder {
    public Features features;
}
