/*
 * Fragment that inflates a fixed layout, ties its app bar scroll view to the base class's event
 * bus and lifecycle, and sends taps on one button to the system internal storage settings through
 * StorageSettingsClickListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.home.AppBarScrollView;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

public final class AppUpdateRequiredFragment extends CommonFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating with a null parent means the root's own layout params are not resolved against
        // the container.
        return inflater.inflate(2130968737, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppBarScrollView) view.findViewById(2131624158)).attachListener(eventBus, lifecycle);
        view.findViewById(2131624441).setOnClickListener(new StorageSettingsClickListener(this));
    }

    /**
     * The cast holds for FragmentSubcomponent, which extends AppUpdateRequiredFragmentInjector.
     */
    @Override
    protected final void injectComponent(ComponentInterface component) {
        ((AppUpdateRequiredFragmentInjector) component).inject(this);
    }
}
