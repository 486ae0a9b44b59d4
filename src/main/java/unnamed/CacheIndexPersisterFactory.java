/*
 * Dagger factory whose get builds a new CacheIndexPersister on every call and sets its
 * SharedPreferences from prefsProvider before returning it.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.apps.cerebra.links.contentcache.CacheIndexPersister;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CacheIndexPersisterFactory implements Factory {
    private final Provider prefsProvider;

    public CacheIndexPersisterFactory(Provider prefsProvider) {
        super();
        this.prefsProvider = prefsProvider;
    }

    @Override
    public final Object get() {
        CacheIndexPersister persister = new CacheIndexPersister();
        // The preferences are set by member injection after construction, so the returned
        // persister already holds them.
        AppMembersInjector.injectSharedPreferences(persister, (SharedPreferences) this.prefsProvider.get());
        return persister;
    }
}
