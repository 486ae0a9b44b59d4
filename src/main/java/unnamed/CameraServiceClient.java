// The camera service client as callers and the component name it: the CameraSettingsStore API that CameraServiceClientImpl implements.
package unnamed;

import android.content.Context;

public interface CameraServiceClient extends CameraSettingsStore {
    /** Unbinds from the camera service (initialize(Context) does it). */
    default void unbind(Context context) {
        initialize(context);
    }

    /** Bound to the camera service (isReady). */
    default boolean isBound() {
        return isReady();
    }
}
