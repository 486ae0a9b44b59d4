/*
 * Stateless predicate, shared as one instance, accepting only requests whose type is
 * TYPE_WARM_CACHE.
 */
package unnamed;

import com.google.common.base.Predicate;

final class WarmCacheFilter implements Predicate {
    public static final Predicate INSTANCE = new WarmCacheFilter();

    @Override
    public final boolean apply(Object request) {
        return ((ExportRequest)request).requestType() == RequestType.TYPE_WARM_CACHE;
    }

    private WarmCacheFilter() {
    }
}
