/*
 * Builds the app bar inside a Toolbar supplied from outside, hands its views and four animators to
 * an injected orchestrator, and wires the camera preview view and its manual-capture flash overlay
 * to the activity's event bus. Camera status passed to applyCameraState, pending-transfer events
 * and resetState each rebuild one immutable AppBarState and pass it to the orchestrator for
 * rendering. The cached cameraState and the transferPending flag are shared by these paths, so
 * either kind of input can recompute the whole state. The toolbar field must be set before
 * onViewCreated, and startPreview and onDestroyView depend on the preview view found there.
 */
package com.google.android.apps.cerebra.links.appbar;

import com.google.android.apps.cerebra.links.R;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral;
import com.google.android.apps.cerebra.links.camera.bluetooth.GattRemotePeripheral$SidecarDisconnectException;
import com.google.android.apps.cerebra.links.preview.CameraPreviewView;
import com.google.android.apps.cerebra.links.preview.CircularProgressBar;
import com.google.android.apps.cerebra.links.preview.ManualCaptureController;
import com.google.android.apps.cerebra.links.preview.PreviewEventReporter;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Inject;
import javax.inject.Named;

import android.support.v7.view.menu.MenuBuilder;
import unnamed.AppBarCheckListener;
import unnamed.AppBarClickListener;
import unnamed.SettingsClickListener;
import unnamed.AppBarUpdateTask;
import unnamed.AppBarFragmentInjector;
import unnamed.AppBarAnimationUpdateListener1;
import unnamed.AppBarAnimationUpdateListener2;
import unnamed.AppBarAnimationUpdateListener3;
import unnamed.AppBarAnimationUpdateListener4;
import unnamed.AppBarState;
import unnamed.BatteryLevel;
import unnamed.AppBarStateBuilder;
import unnamed.CameraState;
import unnamed.StorageUsage;
import unnamed.CameraAnimation;
import unnamed.CameraImageState;
import unnamed.ExpandState;
import unnamed.ShowBestAllFeatureHighlightEvent;
import unnamed.ShowFilterFeatureHighlightEvent;
import unnamed.CameraState3;
import unnamed.CameraSettingsStore;
import unnamed.CapturePreviewState;
import unnamed.ChargeState;
import unnamed.ConnectionState;
import unnamed.StorageState2;
import unnamed.SystemState;
import unnamed.SecurityFailureBase;
import unnamed.FeatureHighlight;
import unnamed.Constants;
import unnamed.PreviewState2;
import unnamed.ManualCaptureAnimationListener;
import unnamed.ManualCaptureEndListener;
import unnamed.PreviewStreamStarter;
import unnamed.PreviewRequestCallback;
import unnamed.AppBarController;
import unnamed.LottiePlayer;
import unnamed.ResourceHelper;
import unnamed.BooleanConfig;
import unnamed.ComponentInterface;
import unnamed.PendingTransferEvent;
import unnamed.ComponentScope;
import unnamed.ComponentRegistration;
import unnamed.AnalyticsEvent;
import unnamed.DeviceState;
import unnamed.Interpolators;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Fragment that drives the app bar.
 */
public class AppBarFragment extends CommonFragment {
    /**
     * Right-hand toolbar content, inflated in onCreateView but only attached to the toolbar in
     * onViewCreated, at the end gravity.
     */
    private View toolbarEndView;
    /**
     * Assigned in onViewCreated; startPreview and onDestroyView dereference it, so neither may run
     * before the view exists.
     */
    private CameraPreviewView previewView;
    private Switch filterSwitch;
    private View filterButton;
    @Inject
    public ResourceHelper res;
    @Inject
    public AppBarOrchestrator orchestrator;
    @MainLooper
    @Inject
    public Handler mainHandler;
    @Inject
    public LottiePlayer lottiePlayer;
    @Inject @Named("enableFilter")
    public BooleanConfig enableFilter;
    /**
     * True while the last PendingTransferEvent reported at least one moment; only matters when the
     * camera is connected and no higher-priority state applies.
     */
    private boolean transferPending;
    /**
     * Last camera status passed to applyCameraState; null after resetState, which makes a later
     * transfer event reset instead of recomputing.
     */
    private CameraState3 cameraState;
    public Toolbar toolbar;
    /** Set by HomeActivity like toolbar: the camera client, which knows whether a firmware update runs. */
    public CameraSettingsStore cameraServiceClient;

    /**
     * Starting state: disconnected, battery unavailable and storage hidden. resetState writes the
     * same camera, battery and storage values but keeps whatever expand state and size the state
     * has by then.
     */
    public AppBarState uiState = new AppBarStateBuilder()
            .setExpandState(ExpandState.COLLAPSIBLE)
            .setExpandSize(0)
            .setCameraState(CameraState.DISCONNECTED)
            .setBatteryLevel(BatteryLevel.builder()
                    .setAvailable(false)
                    .setLevel(0)
                    .setLow(false)
                    .setPlugged(false)
                    .build())
            .setStorageUsage(StorageUsage.builder()
                    .setVisible(false)
                    .setUsage(0)
                    .setCritical(false)
                    .build())
            .build();

    /**
     * The component must be an AppBarFragmentInjector; any other component type fails here with a
     * ClassCastException.
     */
    @Override
    protected final void injectComponent(ComponentInterface component) {
        ((AppBarFragmentInjector) component).inject(this);
    }

    public AppBarFragment() {
        // Registers this fragment under the scope name appbar with the inherited event bus; the
        // registration object is not kept in a field.
        new ComponentRegistration(eventBus, new ComponentScope("appbar", this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so its root layout parameters are replaced when it is added to
        // the toolbar with explicit Toolbar.LayoutParams below.
        toolbarEndView = inflater.inflate(R.layout.toolbar_end_content, null);
        // The filter button and switch come from the toolbar end content, not from the fragment's
        // own view.
        filterButton = toolbarEndView.findViewById(R.id.description_icon);
        filterSwitch = (Switch) toolbarEndView.findViewById(R.id.filter_switch);
        // The returned container holds the camera icon, animation, status views and preview that
        // onViewCreated looks up.
        return inflater.inflate(R.layout.appbar_container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The player is tied to the fragment lifecycle before any animation is loaded into it.
        lottiePlayer.attach(lifecycle, getContext());
        CameraImageView cameraImageView = (CameraImageView) view.findViewById(R.id.camera_icon);
        cameraImageView.lottiePlayer = lottiePlayer;
        // One player instance is shared by the camera icon and the animation view, so all three
        // animation files are loaded into the same player.
        cameraImageView.lottiePlayer.load("camera_icon_capture.json");
        CameraAnimationView animationView = (CameraAnimationView) view.findViewById(R.id.camera_animation);
        animationView.lottiePlayer = lottiePlayer;
        animationView.lottiePlayer.load("camera_icon_radial_blue.json");
        animationView.lottiePlayer.load("camera_icon_radial_gray.json");
        // The radial animation stays hidden until the orchestrator shows it.
        animationView.setVisibility(View.GONE);
        // The host must assign toolbar before this point; otherwise this throws
        // NullPointerException and nothing below runs.
        Preconditions.checkNotNull(toolbar);
        Activity activity = getActivity();
        ActionMenuView actionMenuView = new ActionMenuView(activity);
        // No overflow slot is reserved, so the menu holds only the items inflated from main_menu.
        actionMenuView.setOverflowReserved(false);
        MenuBuilder menu = (MenuBuilder) actionMenuView.getMenu();
        activity.getMenuInflater().inflate(R.menu.main_menu, menu);
        toolbar.addView(actionMenuView);
        // The lookup goes through the toolbar, so it can only find the settings item after the
        // menu view has been added to the toolbar just above.
        View settingsView = toolbar.findViewById(R.id.action_settings);
        settingsView.setOnClickListener(new SettingsClickListener(this));

        // After addView the toolbar has given the menu view its own layout params, which is what
        // makes this cast hold.
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) actionMenuView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        actionMenuView.setLayoutParams(layoutParams);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END);
        toolbar.addView(toolbarEndView, params);

        // Bind the orchestrator to the app bar views and animators.
        AppBarOrchestrator orchestrator = this.orchestrator;
        // The orchestrator listens on the fragment's bus, while the preview view and capture
        // controller below use the activity's bus.
        eventBus.register(orchestrator);
        orchestrator.actionMenuView = actionMenuView;
        orchestrator.menuContainer = toolbarEndView;
        orchestrator.cameraImageView = (CameraImageView) view.findViewById(R.id.camera_icon);
        // The camera icon starts fully transparent with capture disabled, matching the
        // disconnected initial state.
        orchestrator.cameraImageView.applyState(CameraImageState.builder()
                .setPrimaryAlpha(0.0f)
                .setSecondaryAlpha(0.0f)
                .setConnectFraction(0.0f)
                .setCaptureEnabled(false)
                .build());
        orchestrator.cameraAnimationView = (CameraAnimationView) view.findViewById(R.id.camera_animation);
        orchestrator.cameraAnimationView.setAnimationType(CameraAnimation.NONE);
        orchestrator.storageUsageView = (StorageUsageView) view.findViewById(R.id.storage_usage);
        orchestrator.batteryLevelView = (BatteryLevelView) view.findViewById(R.id.battery_level);
        orchestrator.headerView = view.findViewById(R.id.appbar_header);
        orchestrator.titleView = view.findViewById(R.id.appbar_title);
        orchestrator.scrimView = view.findViewById(R.id.appbar_scrim);
        orchestrator.batteryContainer = view.findViewById(R.id.status_container);
        orchestrator.previewView = (CameraPreviewView) view.findViewById(R.id.camera_preview_container);
        // Preview state changes are forwarded to the orchestrator through this listener.
        orchestrator.previewView.stateListener = new AppBarController(orchestrator);
        orchestrator.toolbarContent = view.findViewById(R.id.toolbar_content);
        // Screen width and bar height are read once here; later resizing or rotation does not
        // refresh them.
        orchestrator.maxWidth = orchestrator.res.getScreenWidth();
        orchestrator.appBarHeight = orchestrator.res.getDimensionPixelSize(R.dimen.appbar_height);
        // Each update listener gets the fragment root view along with the orchestrator; all
        // listeners are attached before the first updateState call.
        orchestrator.menuAnimator.addUpdateListener(new AppBarAnimationUpdateListener1(orchestrator, view));
        orchestrator.storageAnimator.addUpdateListener(new AppBarAnimationUpdateListener2(orchestrator, view));
        orchestrator.bannerAnimator.addUpdateListener(new AppBarAnimationUpdateListener3(orchestrator, view));
        orchestrator.connectAnimator.addUpdateListener(new AppBarAnimationUpdateListener4(orchestrator, view));
        // Durations come from integer resources, so they can be tuned per configuration without
        // code changes.
        orchestrator.menuAnimator.setDuration(orchestrator.res.getInteger(R.integer.appbar_expand_duration));
        orchestrator.storageAnimator.setDuration(orchestrator.res.getInteger(R.integer.appbar_collapse_duration));
        orchestrator.bannerAnimator.setDuration(orchestrator.res.getInteger(R.integer.preview_enter_duration));
        orchestrator.connectAnimator.setDuration(orchestrator.res.getInteger(R.integer.preview_exit_duration));
        // The orchestrator gets the initial state as its previous state too, then renders it.
        orchestrator.previousState = uiState;
        orchestrator.updateState(uiState);

        // The banner view lives inside the settings action item, so it is found through that item
        // rather than the fragment view.
        this.orchestrator.bannerView = toolbar.findViewById(R.id.action_settings).findViewById(R.id.banner);
        this.orchestrator.statusBarView = getActivity().getWindow().getDecorView();

        // The same container view the orchestrator received above; the fragment keeps its own
        // reference for startPreview and onDestroyView.
        this.previewView = (CameraPreviewView) view.findViewById(R.id.camera_preview_container);
        CameraPreviewView previewView = this.previewView;
        EventBus activityBus = ((CommonActivity) getActivity()).eventBus;
        // Paired with the unregister calls in onDestroyView; registering again without them would
        // deliver each activity event twice.
        activityBus.register(previewView);
        ManualCaptureController manualCaptureController = previewView.manualCaptureController;
        activityBus.register(manualCaptureController);

        // Flash overlay shown while a manual capture is taken.
        manualCaptureController.captureOverlay =
                (RelativeLayout) previewView.findViewById(R.id.manual_capture_overlay);
        manualCaptureController.captureIcon = (ImageView) previewView.findViewById(R.id.manual_capture_icon);
        manualCaptureController.progressBar =
                (CircularProgressBar) previewView.findViewById(R.id.manual_capture_progress);
        // Only an end value is given, so the animator runs the progress bar from its current
        // progress up to 1.0.
        manualCaptureController.progressAnimator = ObjectAnimator.ofFloat(manualCaptureController.progressBar,
                CircularProgressBar.PROGRESS, new float[]{1.0F});
        manualCaptureController.flashView = previewView.findViewById(R.id.manual_capture_flash);
        // The flash fades up to 75% opacity rather than fully opaque.
        manualCaptureController.fadeInAnimation = new AlphaAnimation(0.0F, 0.75F);
        manualCaptureController.fadeInAnimation.setDuration(
                manualCaptureController.res.getInteger(R.integer.manual_capture_fade_in_duration));
        manualCaptureController.fadeInAnimation.setInterpolator(Interpolators.cubicBezier(0.0F, 0.0F, 0.67F, 1.0F));
        manualCaptureController.fadeInAnimation.setAnimationListener(
                new ManualCaptureAnimationListener(manualCaptureController));
        manualCaptureController.fadeOutAnimation = new AlphaAnimation(0.75F, 0.0F);
        // The fade-out is delayed by exactly the fade-in duration, so within the set it starts
        // when the fade-in ends; with fade-in D1 and fade-out D2, the flash rises over D1 and
        // falls over the next D2.
        manualCaptureController.fadeOutAnimation.setStartOffset(
                manualCaptureController.res.getInteger(R.integer.manual_capture_fade_in_duration));
        manualCaptureController.fadeOutAnimation.setDuration(
                manualCaptureController.res.getInteger(R.integer.manual_capture_fade_out_duration));
        manualCaptureController.fadeOutAnimation.setInterpolator(Interpolators.cubicBezier(0.33F, 0.0F, 1.0F, 1.0F));
        // Keeps the flash at alpha 0 after the fade-out ends instead of snapping back to its
        // unanimated opacity.
        manualCaptureController.fadeOutAnimation.setFillAfter(true);
        manualCaptureController.fadeOutAnimation.setAnimationListener(
                new ManualCaptureEndListener(manualCaptureController));
        // The false flag lets each fade keep its own interpolator. The set's start offset delays
        // both fades together by the start-delay resource.
        manualCaptureController.flashAnimation = new AnimationSet(false);
        manualCaptureController.flashAnimation.setStartOffset(
                manualCaptureController.res.getInteger(R.integer.manual_capture_start_delay));
        manualCaptureController.flashAnimation.addAnimation(manualCaptureController.fadeInAnimation);
        manualCaptureController.flashAnimation.addAnimation(manualCaptureController.fadeOutAnimation);
        // Runs only after every overlay view and animation has been assigned, so reset works on
        // the finished setup.
        previewView.manualCaptureController.reset();

        // The switch and the button use opposite conditions, so exactly one of them is visible for
        // any value of enableFilter.
        filterSwitch.setVisibility(enableFilter.get() ? View.GONE: View.VISIBLE);
        filterSwitch.setOnCheckedChangeListener(new AppBarCheckListener(this));
        filterButton.setVisibility(!enableFilter.get() ? View.GONE : View.VISIBLE);
        filterButton.setOnClickListener(new AppBarClickListener(this));
    }

    @Override
    public void onDestroyView() {
        // Undoes the two registrations from onViewCreated, in reverse order, before the superclass
        // tears the view down.
        EventBus activityBus = ((CommonActivity) getActivity()).eventBus;
        activityBus.unregister(previewView.manualCaptureController);
        activityBus.unregister(previewView);
        super.onDestroyView();
    }

    /**
     * Anchors a feature highlight on the filter switch with the blue200 color and the best-all
     * title and body strings.
     */
    @Subscribe
    public void onShowBestAllFeatureHighlight(ShowBestAllFeatureHighlightEvent event) {
        int color = res.getColor(R.color.blue200);
        String title = res.getString(R.string.show_highlight_best_all_feature_title);
        String body = res.getString(R.string.show_highlight_best_all_feature_body);
        FeatureHighlight highlight = FeatureHighlight.forView(R.id.filter_switch);
        highlight.title = title;
        highlight.body = body;
        highlight.color = color;
        highlight.build().show(this);
    }

    /**
     * Same as the best-all highlight, but anchored on the description icon, the control shown when
     * enableFilter is true.
     */
    @Subscribe
    public void onShowFilterFeatureHighlight(ShowFilterFeatureHighlightEvent event) {
        int color = res.getColor(R.color.blue200);
        String title = res.getString(R.string.show_highlight_filter_feature_title);
        String body = res.getString(R.string.show_highlight_filter_feature_body);
        FeatureHighlight highlight = FeatureHighlight.forView(R.id.description_icon);
        highlight.title = title;
        highlight.body = body;
        highlight.color = color;
        highlight.build().show(this);
    }

    @Subscribe
    public void onPendingTransfer(PendingTransferEvent event) {
        // A count of zero clears the flag; for example, three pending moments set it and a later
        // count of 0 clears it.
        transferPending = event.momentCount() > 0;
        // With no cached camera status, the bar is reset to disconnected; otherwise the cached
        // status is run through applyCameraState again, so TRANSFERRING can appear or disappear.
        if (cameraState == null) {
            resetState();
        } else {
            applyCameraState(cameraState);
        }
    }

    /**
     * Clears the cached camera status and shows the disconnected, no-battery, no-storage state,
     * keeping the expand settings already in uiState.
     */
    public final void resetState() {
        cameraState = null;
        uiState = uiState.toBuilder().setCameraState(CameraState.DISCONNECTED).setBatteryLevel(BatteryLevel
                .builder()
                .setAvailable(false)
                .setLevel(0)
                .setPlugged(false)
                .setLow(false)
                .build())
                .setStorageUsage(StorageUsage
                        .builder()
                        .setVisible(false)
                        .setUsage(0)
                        .setCritical(false)
                        .build())
                .build();
        orchestrator.updateState(uiState);
    }

    @Subscribe
    public void onCameraSecurityFailure(SecurityFailureBase event) {
        // The update is posted to the main looper handler, so it runs later on that thread rather
        // than inside the event delivery.
        mainHandler.post(new AppBarUpdateTask(this, CameraState.SECURITY_FAILURE));
    }

    /**
     * Caches the status for later transfer events, derives the camera state by priority and
     * rebuilds battery and storage display values, then renders the new state.
     */
    public final void applyCameraState(CameraState3 state) {
        this.cameraState = state;
        // Any of the three external-power charge states counts as plugged; other charge states do
        // not.
        boolean plugged = state.chargeState() == ChargeState.CHARGING
                || state.chargeState() == ChargeState.EXTERNAL_POWER
                || state.chargeState() == ChargeState.FULL_EXTERNAL_POWER;

        // Both LOW and CRITICAL storage mark the usage as critical.
        boolean lowStorage = state.storageState() == StorageState2.LOW
                || state.storageState() == StorageState2.CRITICAL;

        CameraState newCameraState;
        if (state.connectionState() != ConnectionState.CONNECTED) {
            // While disconnected, a security failure already shown stays shown. A sidecar
            // disconnect shows CONNECTING, and any other cause shows DISCONNECTED.
            if (uiState.getCameraState().equals(CameraState.SECURITY_FAILURE)) {
                newCameraState = CameraState.SECURITY_FAILURE;
            } else if (state.connectionException() instanceof GattRemotePeripheral$SidecarDisconnectException) {
                newCameraState = CameraState.CONNECTING;
            } else {
                newCameraState = CameraState.DISCONNECTED;
            }
        } else if (state.capturePreviewState() == CapturePreviewState.ENABLED) {
            newCameraState = CameraState.PREVIEW;
        } else if (state.systemState() == SystemState.CAPTURE) {
            newCameraState = CameraState.CAPTURING;
        } else if (cameraServiceClient.isUpdatingFirmware()) {
            newCameraState = CameraState.UPDATE;
        } else if (transferPending) {
            newCameraState = CameraState.TRANSFERRING;
        } else {
            newCameraState = CameraState.CONNECTED;
        }

        // A level of -128 means the camera did not report it.
        uiState = uiState.toBuilder().setCameraState(newCameraState).setBatteryLevel(BatteryLevel
                .builder()
                .setAvailable(state.batteryLevel() != -128)
                .setLevel(state.batteryLevel() / 100.0f)
                .setPlugged(plugged)
                .setLow(state.batteryLevel() <= 10)
                .build())
                .setStorageUsage(StorageUsage
                        .builder()
                        .setVisible(state.storageLevel() != -128)
                        .setUsage(state.storageLevel() / 100.0f)
                        .setCritical(lowStorage)
                        .build())
                .build();

        orchestrator.updateState(uiState);
    }

    public final void showChildFragment(CommonFragment fragment) {
        // The child shown in toolbar_content is managed through the child fragment manager, so it
        // belongs to this fragment's lifecycle.
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment container = fragmentManager.findFragmentById(R.id.toolbar_content);
        // Showing the fragment already present does nothing. Since null equals an empty container,
        // passing null with nothing shown also returns here.
        if (fragment == container) {
            return;
        }
        // Null removes the fragment currently in the toolbar content area.
        if (fragment == null) {
            fragmentManager.beginTransaction().remove(container).commit();
            return;
        }
        // Otherwise the given fragment replaces whatever occupies the toolbar content area.
        fragmentManager
                .beginTransaction()
                .replace(R.id.toolbar_content, fragment)
                .commit();
    }

    public final void startPreview() {
        CameraPreviewView previewView = this.previewView;
        // A preview is only started from IDLE; in any other preview state the call does nothing.
        if (previewView.previewState == PreviewState2.IDLE) {
            previewView.setState(PreviewState2.REQUESTING_PREVIEW);
            PreviewEventReporter previewEventReporter = previewView.previewEventReporter;
            // The event reporter must itself be idle here, or an IllegalStateException is thrown
            // before any connection attempt is logged.
            Preconditions.checkState(previewEventReporter.state == Constants.PREVIEW_EVENT_IDLE);
            previewEventReporter.state = Constants.PREVIEW_EVENT_CONNECTING;
            previewEventReporter.startTimeMs = System.currentTimeMillis();
            previewEventReporter.analyticsReporter.logEvent(DeviceState.DEFAULT_INSTANCE,
                    AnalyticsEvent.APP_VIEWFINDER_CONNECT_STARTED, null);
            // The timeout runnable is posted 10000 ms (10 s) ahead, before the viewer is created.
            previewView.mainHandler.postDelayed(previewView.previewTimeoutRunnable, 10000L);
            if (!previewView.createPreviewViewer()) {
                L.e("links.preview", "Could not create PreviewViewer");
                // After a failed creation, the preview state is required to be back at IDLE,
                // otherwise this throws IllegalStateException.
                Preconditions.checkState(previewView.previewState == PreviewState2.IDLE);
            } else {
                // A fresh future is created for each attempt, so readiness from an earlier attempt
                // is not reused.
                previewView.previewReadyFuture = SettableFuture.create();
                // Start streaming once both the connection and the viewer are ready.
                Futures.addCallback(Futures.allAsList(new ListenableFuture[]{
                                previewView.connectionFuture, previewView.previewReadyFuture}),
                        new PreviewStreamStarter(previewView), MoreExecutors.directExecutor());
                // The preview request outcome is handled separately from the stream start, also on
                // the thread that completes the future.
                Futures.addCallback(previewView.previewRequestFuture, new PreviewRequestCallback(previewView),
                        MoreExecutors.directExecutor());
            }
        }
    }
}
