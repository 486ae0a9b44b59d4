/*
 * Handler bound to a given Looper that asks the CacheStore to persist its index, on that looper's
 * thread, whenever it receives message code 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.apps.cerebra.links.contentcache.CacheStore;

public final class CacheStoreHandler extends Handler {
    private final CacheStore cacheStore;

    public CacheStoreHandler(CacheStore cacheStore, Looper looper) {
        super(looper);
        this.cacheStore = cacheStore;
    }

    @Override
    public final void handleMessage(Message message) {
        // Any other message code is ignored without logging.
        if (message.what == 1) {
            this.cacheStore.persistIndex();
        }
    }
}
