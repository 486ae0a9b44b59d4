/*
 * Handles the skip button on the face import screen. It reports a skipped-by-user event, then
 * cancels the import through the fragment.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeFaceImportFragment;

public final class FaceImportSkipClickListener implements View.OnClickListener {
    private final OobeFaceImportFragment fragment;

    public FaceImportSkipClickListener(OobeFaceImportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OobeFaceImportFragment oobeFaceImportFragment = fragment;
        // The DeviceState comes from an empty builder, so the event carries no device fields.
        oobeFaceImportFragment.analyticsReporter.report((DeviceState) (GeneratedMessageLite) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType()).build(), AnalyticsEvent.APP_OOBE_FAMILIAR_FACES_SKIPPED_BY_USER, null);
        oobeFaceImportFragment.cancelFaceImport();
    }
}
