/*
 * Dagger factory that, on every get, builds a new GeofenceChecker from a context, a
 * GeofenceMatcher and SharedPreferences, then sets its location-check flag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.android.apps.cerebra.links.compliance.GeofenceMatcher;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GeofenceCheckerFactory implements Factory {
    private final Provider contextProvider;
    private final Provider matcherProvider;
    private final Provider prefsProvider;
    private final Provider busProvider;

    public GeofenceCheckerFactory(Provider contextProvider, Provider matcherProvider, Provider prefsProvider, Provider busProvider) {
        super();
        this.contextProvider = contextProvider;
        this.matcherProvider = matcherProvider;
        this.prefsProvider = prefsProvider;
        this.busProvider = busProvider;
    }

    @Override
    public final Object get() {
        // Only three providers feed the constructor; the flag is set by member injection after the
        // checker exists and before it is returned.
        GeofenceChecker checker = new GeofenceChecker((Context) this.contextProvider.get(), (GeofenceMatcher) this.matcherProvider.get(), (SharedPreferences) this.prefsProvider.get());
        // The BooleanConfig is taken from busProvider, so the fourth constructor argument must supply
        // that flag.
        AppMembersInjector.injectEnableLocationCheck(checker, (BooleanConfig) this.busProvider.get());
        return checker;
    }
}
