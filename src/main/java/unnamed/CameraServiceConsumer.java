/*
 * Callback that receives a CameraService; its single method lets it be a lambda.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.CameraService;

public interface CameraServiceConsumer {
    void accept(CameraService cameraService);
}
