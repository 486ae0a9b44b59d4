/*
 * Skipping face import sets emailOptInRequested on the activity's state manager before resuming
 * its current state, so the resumed state sees the flag.
 */
package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

public class FaceImportNavigator {
    public final OobeActivity activity;

    public void skipFaceImport() {
        OobeActivity oobeActivity = activity;
        oobeActivity.stateManager.emailOptInRequested = true;
        oobeActivity.stateManager.resumeCurrentState();
    }

    public FaceImportNavigator(OobeActivity activity) {
        this.activity = activity;
    }
}
