/*
 * Callback contract that receives the BakeryService instance once it is available.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;

public interface BakeryServiceListener {
    void onServiceReady(BakeryService service);
}
