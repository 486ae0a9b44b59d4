/*
 * Supplier that reads the handler's discoverAuthority field on each get call, so it returns the
 * field's value at call time, not at construction.
 */
package unnamed;

import com.google.common.base.Supplier;

import com.google.android.apps.cerebra.links.photosapi.impl.DiscoverQueryHandler;

public final class DiscoverAuthoritySupplier implements Supplier {
    private final DiscoverQueryHandler handler;

    @Override
    public final Object get() {
        return this.handler.discoverAuthority;
    }

    public DiscoverAuthoritySupplier(DiscoverQueryHandler discoverQueryHandler) {
        this.handler = discoverQueryHandler;
    }
}
