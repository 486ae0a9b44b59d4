/*
 * Fragment base that relays its lifecycle callbacks to the ViewLifecycleHost in lifecycle, so
 * observers registered there follow the fragment.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

/** A platform Fragment that forwards its lifecycle calls to the observers on {@code lifecycle}. */
public abstract class BaseFragment extends Fragment {
    public final ViewLifecycleHost lifecycle = new ViewLifecycleHost();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycle.onViewCreated(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.onResume();
    }

    @Override
    public void onPause() {
        // On the way down, observers hear of pause and stop before the platform handles them. On
        // the way up, they hear only after super returns.
        lifecycle.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycle.onStop();
        super.onStop();
    }
}
