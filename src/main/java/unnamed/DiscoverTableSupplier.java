/*
 * Supplier that reads the handler's discoverTable field on each get call, so any change to that
 * field is seen by later callers.
 */
package unnamed;

import com.google.common.base.Supplier;

import com.google.android.apps.cerebra.links.photosapi.impl.DiscoverQueryHandler;

public final class DiscoverTableSupplier implements Supplier {
    private final DiscoverQueryHandler handler;

    @Override
    public final Object get() {
        return this.handler.discoverTable;
    }

    public DiscoverTableSupplier(DiscoverQueryHandler discoverQueryHandler) {
        this.handler = discoverQueryHandler;
    }
}
