/*
 * Fragment that inflates a fixed layout and ties its app bar scroll view to the base class's event
 * bus and lifecycle, with no other behavior. Its dependencies come from the shared component cast
 * to WifiVpnErrorFragmentInjector.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.home.AppBarScrollView;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

public final class WifiVpnErrorFragment2 extends CommonFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A null parent means the root's layout params are not resolved against the container.
        return inflater.inflate(2130968735, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppBarScrollView) view.findViewById(2131624158)).attachListener(eventBus, lifecycle);
    }

    @Override
    protected final void injectComponent(ComponentInterface component) {
        ((WifiVpnErrorFragmentInjector) component).inject(this);
    }
}
