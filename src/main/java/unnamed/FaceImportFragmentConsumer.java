/*
 * Receives an OOBE face import fragment to act on.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeFaceImportFragment;

public interface FaceImportFragmentConsumer {
    void accept(OobeFaceImportFragment fragment);
}
