/*
 * Passes channel close and message events on to the DeviceProfile given at construction.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceProfile;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.nio.ByteBuffer;

public class ChannelListener {

    public final DeviceProfile profile;

    /**
     * Closing is logged and then reported to the profile, with no state of its own.
     */
    public void onClose() {
        L.i("links.devices", "controlChannel.onClose()");
        profile.onChannelClosed();
    }

    public void onMessage(ByteBuffer data) {
        profile.onChannelMessage(data);
    }

    public ChannelListener(DeviceProfile profile) {
        this.profile = profile;
    }
}
