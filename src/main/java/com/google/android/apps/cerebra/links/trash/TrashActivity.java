/*
 * Hosts the trash screen. On first creation it adds a TrashFragment to the fragment container, and
 * after recreation it recovers the same instance from saved state under the key that
 * onSaveInstanceState writes. Between onStart and onStop it works with the injected
 * CameraSettingsStore. Camera change events arriving at the event bus method close the screen when
 * the camera disconnects or the user's connection is no longer active. The toolbar's home item
 * acts as the back button.
 */
package com.google.android.apps.cerebra.links.trash;

import com.google.android.apps.cerebra.links.R;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.log.L;

import javax.inject.Inject;

import unnamed.CameraSettingsStore;
import unnamed.CameraState3;
import unnamed.CameraStateWrapper;
import unnamed.ComponentInterface;
import unnamed.ConnectionState;
import unnamed.PairedCameraCheckTask;
import unnamed.TrashActivityInjector;
import com.google.common.eventbus.Subscribe;
import com.google.common.base.Preconditions;

public class TrashActivity extends CommonActivity {

    @Inject
    public CameraSettingsStore cameraServiceClient;

    /**
     * Kept so onSaveInstanceState can store it; both paths of onCreate set it.
     */
    private TrashFragment trashFragment;

    @Override
    protected final void injectComponent(ComponentInterface componentInterface) {
        ((TrashActivityInjector) componentInterface).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968755);
        if (savedInstanceState == null) {

            trashFragment = new TrashFragment();
            FragmentManager manager = getFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            transaction.replace(R.id.fragment_container, trashFragment).commit();
        } else {
            // The key must match the one used in onSaveInstanceState, and checkNotNull throws if
            // nothing was stored under it.
            trashFragment = (TrashFragment) getFragmentManager()
                    .getFragment(savedInstanceState, "trash_fragment_key");
            Preconditions.checkNotNull(trashFragment);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        cameraServiceClient.initializeWithCallback(this, new PairedCameraCheckTask(this));
    }

    @Override
    public void onStop() {
        cameraServiceClient.initialize(this);
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        getFragmentManager().putFragment(savedInstanceState, "trash_fragment_key", trashFragment);
    }

    @Override
    public boolean onMenuItemSelected(int featureId,
                                      MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onMenuItemSelected(featureId, item);
        }
    }

    @Subscribe
    public void onCameraChanged(CameraStateWrapper event) {
        Object[] logArgs = {event};
        checkCameraAndUser(event.getState());
    }

    /**
     * The two checks run independently. A disconnected camera finishes with the default result,
     * while an inactive connection sets result 2 first. If both hold, finish() is reached twice
     * and result 2 is set.
     */
    public final void checkCameraAndUser(CameraState3 state) {
        if (state.connectionState() != ConnectionState.CONNECTED) {
            L.e("links.trash.acty", "Camera is no longer connected. Closing trash.");
            finish();
        }

        if (!state.isActiveConnection()) {
            L.e("links.trash.acty", "User is no longer active. Closing trash.");
            setResult(2);
            finish();
        }
    }

}
