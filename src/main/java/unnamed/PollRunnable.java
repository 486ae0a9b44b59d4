/*
 * Checks whether the MTU exchange has finished and, if not, requests a 512-byte MTU from the phone
 * side.
 */
package unnamed;

import android.os.Handler;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public final class PollRunnable
        implements Runnable {

    public final GattConnection device;

    public PollRunnable(GattConnection device) {
        this.device = device;
    }

    @Override
    public final void run() {
        // Throws IllegalStateException if the connection has already left MTU_EXCHANGE.
        Preconditions.checkState(GattConnection.getState(this.device) == GattState.MTU_EXCHANGE);
        // If the MTU is already ready, nothing happens.
        if (!GattConnection.isMtuReady(this.device)) {
            L.w("links.bluetooth", "Lens side MTU request timeout, setting from phone.");
            // When requestMtu returns true, the result arrives later through onMtuChanged and
            // nothing more is done here.
            if (!GattConnection.getGatt(this.device).requestMtu(512)) {
                L.e("links.bluetooth", "Fallback MTU request failed, proceeding with default.");
                // If the request could not be started, the MTU is marked ready so the connection
                // continues with the default size.
                GattConnection.markMtuReady(this.device, true);

                Handler handler = GattConnection.getHandler(this.device);
                Runnable runnable = new MtuFallbackRunnable(this);
                // driveState is posted rather than called directly, so it runs after this poll has
                // returned.
                handler.post(runnable);
            }
        }
    }
}
