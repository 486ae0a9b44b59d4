/*
 * Opens the device's gallery app; BatchMomentSaveCallback attaches it as the snackbar action after
 * a batch save.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

final class OpenGalleryClickListener implements View.OnClickListener {
    private final MomentsViewFragment fragment;

    OpenGalleryClickListener(MomentsViewFragment momentsViewFragment) {
        this.fragment = momentsViewFragment;
    }

    @Override
    public final void onClick(View view) {
        MomentsViewFragment momentsViewFragment = this.fragment;
        Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.APP_GALLERY").addFlags(268435456);
        // Resolving first means that on a device with no gallery handler the click only logs an
        // error instead of calling startActivity.
        if (intent.resolveActivity(momentsViewFragment.getContext().getPackageManager()) != null) {
            momentsViewFragment.startActivity(intent);
        } else {
            L.e("links.moment.mvf", "No activity available to handle gallery intent");
        }
    }
}
