/*
 * Dagger factory with one shared instance; each get returns a new GeofenceMatcher.
 */
package unnamed;

import com.google.android.apps.cerebra.links.compliance.GeofenceMatcher;
import dagger.internal.Factory;

public final class GeofenceMatcherFactory implements Factory {
    public static final GeofenceMatcherFactory instance = new GeofenceMatcherFactory();

    @Override
    public final Object get() {
        return new GeofenceMatcher();
    }
}
