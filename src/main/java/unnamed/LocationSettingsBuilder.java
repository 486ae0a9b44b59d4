/*
 * Mutable holder for location settings entries, two flags that start false, and a configuration
 * that starts unset.
 */
package unnamed;

import com.google.android.gms.location.LocationSettingsConfiguration;

import java.util.ArrayList;

public final class LocationSettingsBuilder {
    public final ArrayList entries = new ArrayList<>();
    public boolean primaryFlag = false;
    public boolean secondaryFlag = false;
    private LocationSettingsConfiguration configuration = null;
}
