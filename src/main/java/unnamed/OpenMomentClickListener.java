/*
 * Opens the exported item in another app when the view button is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;
import com.google.common.base.Preconditions;

public final class OpenMomentClickListener implements View.OnClickListener {
    private final MomentExportFragment fragment;

    public OpenMomentClickListener(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MomentExportFragment fragment = this.fragment;
        // exportUri must be set, so this is used only after a successful export.
        Preconditions.checkNotNull(fragment.exportUri);
        Intent intent = fragment.galleryUtil.createViewIntent(fragment.exportUri);
        if(intent == null) {
            // A null intent from galleryUtil means the Uri could not be used, so an error is shown
            // instead.
            fragment.showInvalidUriError();
        }
        else if(intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            // When no installed app can handle the intent, the click does nothing and shows no
            // message.
            fragment.startActivity(intent);
        }
    }
}
