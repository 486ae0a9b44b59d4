/*
 * Click listener that marks location as requested on the fragment, then asks the location notifier
 * for it.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.LocationCheckFragment;

public final class LocationCheckClickListener implements View.OnClickListener {
    private final LocationCheckFragment fragment;

    @Override
    public final void onClick(View view) {
        LocationCheckFragment fragment = this.fragment;
        // Set first, so anything the request triggers synchronously already sees the flag true.
        fragment.locationRequested = true;
        fragment.locationStatusNotifier.requestLocation();
    }

    public LocationCheckClickListener(LocationCheckFragment fragment) {
        this.fragment = fragment;
    }
}
