/*
 * Shows the transfer layout in the home app bar: the view is inflated without a parent, its app
 * bar scroll view then gets the inherited event bus and lifecycle, and dependencies come from a
 * component that implements TransferFragmentInjector.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.home.AppBarScrollView;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

/** The app bar's content while the camera's moments are being transferred to the phone. */
public final class TransferFragment extends CommonFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base result is discarded; the call is made only for the base class's own work.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.frag_home_transfer, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppBarScrollView) view.findViewById(R.id.app_bar_scroll_view)).attachListener(eventBus, lifecycle);
    }

    @Override
    protected final void injectComponent(ComponentInterface component) {
        ((TransferFragmentInjector) component).inject(this);
    }
}
