/*
 * RemoteCallbackList that reacts when a registered callback's process dies by marking that
 * callback's id as removed in the owning CallbackService's registry.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

final class CallbackDeathHandler extends RemoteCallbackList {
    private final CallbackService service;

    @Override
    public void onCallbackDied(IInterface callback, Object param) {
        IntSparseMap registry = this.service.registry;
        // The cookie given at registration must be an Integer; it is the key searched for in
        // registry.keys.
        int id = (Integer) param;
        int index = ArrayUtils.binarySearch(registry.keys, registry.size, id);
        // The entry is flagged REMOVED and dirty is set instead of shrinking the arrays; an id
        // that is missing or already removed changes nothing.
        if (index >= 0 && registry.states[index] != IntSparseMap.REMOVED) {
            registry.states[index] = IntSparseMap.REMOVED;
            registry.dirty = true;
        }

    }

    CallbackDeathHandler(CallbackService service) {
        this.service = service;
    }
}
