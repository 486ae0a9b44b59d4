/*
 * Shares the exported item through the system chooser when the share button is clicked.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.controller.GalleryUtil;
import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public final class ShareMomentClickListener implements View.OnClickListener {
    private final MomentExportFragment fragment;

    public ShareMomentClickListener(MomentExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MomentExportFragment fragment = this.fragment;
        // exportUri must already be set, as it is after a successful export.
        Preconditions.checkNotNull(fragment.exportUri);
        GalleryUtil galleryUtil = fragment.galleryUtil;
        Uri uri = fragment.exportUri;
        String mimeType = galleryUtil.getMimeType(uri);
        Intent intent = null;
        // A null MIME type means no share intent is built. The error is logged and then shown to
        // the user below.
        if(mimeType == null) {
            L.e("links.moment", "Unable to determine MIME type (Uri not valid?), cannot create share Intent");
        }
        else {
            intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType(mimeType);
            // The item is passed as a stream extra with the resolved MIME type, using a send
            // action.
            intent.putExtra("android.intent.extra.STREAM", uri);
        }
        if(intent == null) {
            fragment.showInvalidUriError();
        }
        else {
            Intent chooser = Intent.createChooser(intent, fragment.getString(2131820982));
            // If nothing can handle the chooser, the click is silently ignored.
            if(chooser.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                fragment.startActivity(chooser);
            }
        }
    }
}
