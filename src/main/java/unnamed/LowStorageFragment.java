/*
 * Inflates the low-storage layout and, once the view exists, hooks its scrolling app bar to the
 * fragment's event bus and lifecycle. The fragment's members are injected by casting the given
 * component to LowStorageFragmentInjector.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.home.AppBarScrollView;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

/** The app bar's content while the phone is low on storage. */
public final class LowStorageFragment extends CommonFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating with a null parent means the layout root's own layout params are not resolved
        // against the container; the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.frag_home_low_storage, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppBarScrollView) view.findViewById(R.id.app_bar_scroll_view)).attachListener(eventBus, lifecycle);
    }

    /**
     * Throws ClassCastException if the component passed in does not implement
     * LowStorageFragmentInjector.
     */
    @Override
    protected final void injectComponent(ComponentInterface component) {
        ((LowStorageFragmentInjector) component).inject(this);
    }
}
