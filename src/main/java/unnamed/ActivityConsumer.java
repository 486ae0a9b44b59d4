/*
 * Callback interface that hands a FaceManagementActivity to its implementer through
 * onActivityReady.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FaceManagementActivity;

public interface ActivityConsumer {
    void onActivityReady(FaceManagementActivity activity);
}
