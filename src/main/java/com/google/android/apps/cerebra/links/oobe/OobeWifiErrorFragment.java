/*
 * Shows a Wi-Fi error screen with one message and one action button, both driven by setViewState.
 * The screen starts in PENDING. One state does not change the views but calls
 * stateListener.proceed to move on. onStart sets up the camera client with a WifiEnabledPoller
 * callback. onStop cancels the Wi-Fi timeout and sets up the client again without a callback. When
 * the system reports Wi-Fi enabled, onWifiManagerStateChanged cancels the timeout and switches to
 * ENABLED.
 */
package com.google.android.apps.cerebra.links.oobe;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Inject;

import unnamed.CameraSettingsStore;
import unnamed.ComponentInterface;
import unnamed.ErrorActivityAdvancer;
import unnamed.ResourceHelper;
import unnamed.ViewUtils;
import unnamed.WifiEnableClickListener;
import unnamed.WifiEnabledPoller;
import unnamed.WifiErrorFragmentAction;
import unnamed.WifiErrorTimeoutRunnable;
import unnamed.WifiManagerStateEvent;
import unnamed.WifiState2;
import unnamed.WifiStateMonitor;
import com.google.common.eventbus.Subscribe;
import com.google.common.base.Preconditions;

public class OobeWifiErrorFragment extends CommonFragment {
    private View container;
    private TextView messageText;
    private TextView actionButton;
    /**
     * viewState is set after the switch in setViewState, so during the switch it still holds the
     * previous state.
     */
    public WifiState2 viewState;
    @Inject
    public ResourceHelper res;
    @Inject
    public CameraSettingsStore cameraServiceClient;
    /**
     * This is assigned from outside, and it must be set before setViewState reaches the state that
     * calls proceed.
     */
    public ErrorActivityAdvancer stateListener;
    @Inject
    @MainLooper
    public Handler mainHandler;
    @Inject
    public WifiStateMonitor wifiStateMonitor;
    /**
     * A single public instance, so that code posting it and this fragment's removeCallbacks refer
     * to the same runnable.
     */
    public final Runnable wifiTimeoutRunnable = new WifiErrorTimeoutRunnable(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(2130968730, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.container = view.findViewById(2131624407);
        this.actionButton = (TextView) view.findViewById(2131624432);
        this.messageText = (TextView) view.findViewById(2131624409);
        this.actionButton.setOnClickListener(new WifiEnableClickListener(this));
        // This call needs actionButton and messageText, so it comes after they are found.
        setViewState(WifiState2.PENDING);
    }

    @Subscribe
    public void onWifiManagerStateChanged(WifiManagerStateEvent e) {
        Object[] logArgs = new Object[]{this.viewState};
        // 3 is WifiManager.WIFI_STATE_ENABLED. Every other Wi-Fi state is ignored.
        if (this.wifiStateMonitor.wifiManager.getWifiState() == 3) {
            this.mainHandler.removeCallbacks(this.wifiTimeoutRunnable);
            setViewState(WifiState2.ENABLED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.cameraServiceClient.initializeWithCallback(getActivity(), new WifiEnabledPoller(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Half the display height, as in the updating screen: a display 1920 px tall gives 960.
        ViewUtils.resizeView(this.container, size.y / 2);
    }

    @Override
    public void onStop() {
        // The timeout is cancelled before the client is set up again and before super.onStop.
        this.mainHandler.removeCallbacks(this.wifiTimeoutRunnable);
        this.cameraServiceClient.initialize(getActivity());
        super.onStop();
    }

    @Override
    protected final void injectComponent(ComponentInterface injector) {
        ((WifiErrorFragmentAction) injector).perform(this);
    }

    public final void setViewState(WifiState2 state) {
        // The switch is keyed on ordinals, so reordering the WifiState2 constants changes
        // behaviour. Ordinal 2 disables the button without changing its text. Ordinal 3 only calls
        // proceed. Any other ordinal throws IllegalStateException through checkState, and
        // viewState is then not updated.
        switch (state.ordinal()) {
            case 0:
                this.actionButton.setEnabled(true);
                this.actionButton.setText(2131821171);
                this.messageText.setText(2131821172);
                break;
            case 1:
                this.actionButton.setEnabled(true);
                this.actionButton.setText(2131821174);
                this.messageText.setText(2131821175);
                break;
            case 2:
                this.actionButton.setEnabled(false);
                this.messageText.setText(2131821173);
                break;
            case 3:
                this.stateListener.proceed();
                break;
            default:
                Preconditions.checkState(false, "Invalid ViewState");
                break;
        }
        this.viewState = state;
    }
}
