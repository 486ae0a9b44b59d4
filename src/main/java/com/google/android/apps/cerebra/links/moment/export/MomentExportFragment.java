package com.google.android.apps.cerebra.links.moment.export;

import com.google.android.apps.cerebra.links.R;
import android.support.v7.app.AlertDialog;
import android.app.Dialog;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.moment.controller.GalleryUtil;
import com.google.android.apps.cerebra.links.moment.controller.MomentExporterFactory;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.android.libraries.material.progress.MaterialProgressBar;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.Constants;
import unnamed.MomentId;
import unnamed.MomentType;
import unnamed.ExportOptions;
import unnamed.ExportProgressCallback;
import unnamed.ExportCancelClickListener;
import unnamed.NoOpTouchListener;
import unnamed.DismissDialogClickListener;
import unnamed.ExportDismissListener;
import unnamed.TouchDismissListener;
import unnamed.OrientationToggleClickListener;
import unnamed.ExportModeClickListener;
import unnamed.OpenMomentClickListener;
import unnamed.ShareMomentClickListener;
import unnamed.ExportTabSelectedListener;
import unnamed.StillSeekBarListener;
import unnamed.MomentLoadCallback;
import unnamed.ExportMode;
import unnamed.ExportMomentSourceListener;
import unnamed.MomentExportComponent;
import unnamed.ExportProgressListener;
import unnamed.PlayerListener;
import unnamed.MomentPlayerListener;
import unnamed.RangeSeekBarListener;
import unnamed.ProgressListener;
import unnamed.SettingsStore;
import unnamed.HorizonCorrectionOption;
import unnamed.BooleanConfig;
import unnamed.ComponentInterface;
import unnamed.ProtoBuilder;
import unnamed.OrientationSettings;
import unnamed.OrientationMode;
import unnamed.CropRegion;
import unnamed.MomentPlayerFactory;
import android.support.v7.app.ActionBar;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

/** Fragment for drawing and interacting with moment export UI. */
public class MomentExportFragment extends CommonFragment {

  /** Whether motion export mode is selected. */
  private static final String IN_EXPORT_MOTION_MODE_KEY = "inExportMotionMode";

  /** Whether upright stabilization is selected. */
  private static final String STABILIZATION_MODE_KEY = "uprightStabilization";

  /** Frame index of the currently-selected still (i.e. export image). */
  private static final String SELECTED_STILL_FRAME_KEY = "stillSelectedFrame";

  /**
   * Frame index of the start of the currently-selected range, if Trim mode selected. (0 means
   * start of the moment.)
   */
  private static final String TRIM_MODE_START_FRAME_KEY = "trimStartFrame";

  /** Frame index of the end of the currently-selected range, if Trim mode selected. */
  private static final String TRIM_MODE_END_FRAME_KEY = "trimEndFrame";

  /** Index of the selected export type tab. */
  private static final String SELECTED_EXPORT_TYPE_TAB_KEY = "selectedExportTypeTab";

  /** Total number of frames in the moment. */
  private static final String FRAME_COUNT_KEY = "frameCount";

  /** Consumer of successful exports for managing the history. */
  public ExportProgressListener exportListener;

  /** State of export mode picker. */
  public ExportMode exportMode;

  @MainLooper @Inject public Handler mainHandler;

  /** Executor for callbacks on the main thread. */
  @MainLooper @Inject public Executor mainExecutor;

  /** Provider of moment project data to be exported. */
  @Inject public MomentSource momentSource;

  /** Controller for playback of the moment being cropped. */
  @Inject public MomentPlayerController playerController;

  /** Controller that validates and launches the export. */
  @Inject public MomentExportController exportController;

  /** Factory for moment exporters. */
  @Inject public MomentExporterFactory exporterFactory;

  /** Feature gating for showing the settings toolbar. */
  @Inject @Named("enableSettingsToolbar") public BooleanConfig enableSettingsToolbar;

  /** Utility controller for interacting with the camera roll. */
  @Inject public GalleryUtil galleryUtil;

  /** Provider for user-configurable exporter options. */
  @Inject public SettingsStore settingsManager;

  private ExportMomentSourceListener momentSourceListener = new ExportMomentSourceListener(this);

  /** Identifier of the moment being exported. */
  public MomentId momentIdentifier;

  /** Type of the moment being cropped. */
  public MomentType momentType;

  /** Currently selected stabilization type. */
  public OrientationMode stabilizationMode;

  /** Container for the controls of the selected export mode. */
  private FrameLayout exportContainer;
  private FrameLayout playerContainer;
  private TabLayout exportTypeTabs;
  private ImageView stabilizationIcon;

  /** Seek bar for providing user input when choosing a trim range. */
  public RangeSeekBar rangeSeekBar;

  /** Info outlet for users */
  public TextView statusText;

  /** Surface for previewing the cropping. */
  public CropSelectionView cropSelectionView;

  /** Message to be shown for successful local exports. */
  public String exportMessage;

  public Uri exportUri;

  /** Callback and state for updating UI with export progress. */
  public ProgressListener progressListener;

  /** Indicates export in progress. */
  public MaterialProgressBar progressBar;

  /** User interface element for managing loading of the moment content. */
  public View loadingView;

  /** User interface element for triggering an export. */
  public View exportButton;

  /** User interface element for triggering motion export mode. */
  public View motionModeButton;

  /** User interface element for triggering still export mode. */
  public View stillModeButton;

  public SeekBar stillSeekBar;
  private View settingsToolbarView;

  /** Flag for whether the fragment is first time display. */
  public boolean firstLaunch = true;

  /** Flag for whether or not we are currently waiting to load a moment's metadata. */
  public boolean loading;

  public Dialog errorDialog;

  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((MomentExportComponent) injector).inject(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Both seek bars are inflated without a parent and stay detached; setExportMode puts one of
    // them into exportContainer on demand.
    stillSeekBar = (SeekBar) inflater.inflate(R.layout.still_seek_bar, null);
    rangeSeekBar = (RangeSeekBar) inflater.inflate(R.layout.range_seek_bar, null);
    // attachToRoot is false because the fragment framework attaches the returned view itself.
    return inflater.inflate(R.layout.moment_export_fragment, container, false);
  }

  @Override
  public void onViewCreated(View v, Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);

    // PRESERVE_ROLL maps to PRESERVE_AVERAGE_ROLL; every other option maps to UPRIGHT. This must
    // run before buildPlayerConfig, which reads stabilizationMode.
    stabilizationMode =
        settingsManager.getHorizonCorrection() == HorizonCorrectionOption.PRESERVE_ROLL
            ? OrientationMode.PRESERVE_AVERAGE_ROLL
            : OrientationMode.UPRIGHT;
    Toolbar toolbar = (Toolbar) v.findViewById(R.id.toolbar);
    CommonActivity activity = (CommonActivity) getActivity();
    activity.setToolbar(toolbar);
    ActionBar actionBar = activity.delegate.getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(new ExportCancelClickListener(this));

    exportContainer = v.findViewById(R.id.export_container);
    playerContainer = v.findViewById(R.id.player_container);

    cropSelectionView = playerContainer.findViewById(R.id.crop_selection_view);

    progressBar = v.findViewById(R.id.progress_bar);

    // Set up export type tabs
    exportTypeTabs = v.findViewById(R.id.export_type_tabs);
    exportTypeTabs.addOnTabSelectedListener(new ExportTabSelectedListener(this));

    // Block pass-through touches.
    v.setOnTouchListener(NoOpTouchListener.INSTANCE);

    momentIdentifier = MomentId.fromParcelable(getArguments().getParcelable("momentIdentifier"));
    Preconditions.checkNotNull(momentIdentifier);
    momentType = (MomentType) getArguments().getSerializable("momentType");

    // Create and initialize the MomentPlayer
    PlayerListener playerListener = new PlayerListener(this);
    OrientationSettings playerConfig = buildPlayerConfig();
    Preconditions.checkNotNull(this);
    Preconditions.checkNotNull(lifecycle);
    Preconditions.checkNotNull(playerContainer);
    Preconditions.checkNotNull(playerListener);
    // The listener and orientation settings are set before the player is created, so the failure
    // path and a later loadMoment can use them.
    playerController.listener = playerListener;
    playerController.orientationSettings = playerConfig;
    boolean playerInitialized;
    try {
      playerController.momentPlayer =
          MomentPlayerFactory.create(playerController.engineFactory, getContext());
      playerController.momentPlayer.listener = playerListener;
      // On a false return the player is cleared, so later null checks treat it as absent. The
      // exception sends this case to the same failure handling as a creation error.
      if (!playerController.momentPlayer.initialize(lifecycle)) {
        playerController.momentPlayer = null;
        throw new Exception("MomentPlayer initialize failed");
      }
      playerController.momentPlayer.setScaleToFill(false);
      playerInitialized = true;
    } catch (Exception e) {
      L.e("links.moment.exp.mpctrl", e, "Error creating or initializing MomentPlayer");
      // Report the load error.
      playerListener.onLoadFailed();
      playerInitialized = false;
    }
    if (playerInitialized) {
      playerController.container = playerContainer;
      if (playerController.momentPlayer != null) {
        FrameLayout.LayoutParams params =
            new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Index 0 puts the player beneath the other children of the container, so they draw on top
        // of it and get touches first.
        playerController.container.addView(playerController.momentPlayer, 0, params);
      }
      lifecycle.register(playerController);
    }

    // Detect if the selection has changed and needs to be re-loaded.
    Preconditions.checkNotNull(momentIdentifier);
    // A reload happens only when the identifier changes. If the controller has not started yet,
    // its own onStart does the load.
    if (!momentIdentifier.equals(playerController.momentIdentifier)) {
      playerController.momentIdentifier = momentIdentifier;
      if (playerController.started) {
        playerController.loadMoment();
      }
    }

    // Set up touch handling for the crop selection.
    cropSelectionView.setOnTouchListener(new TouchDismissListener(this));
    cropSelectionView.player = playerController;

    // Set up the button for switching stabilization modes.
    settingsToolbarView = v.findViewById(R.id.settings_toolbar_container);
    stabilizationIcon = v.findViewById(R.id.stabilization_icon);

    if (enableSettingsToolbar.get()) {
      settingsToolbarView.setVisibility(View.VISIBLE);
      updateStabilizationIcon();
      stabilizationIcon.setOnClickListener(new OrientationToggleClickListener(this));
    } else {
      playerContainer.removeView(settingsToolbarView);
    }

    // Set up seek bar listeners.
    stillSeekBar.setOnSeekBarChangeListener(new StillSeekBarListener(this));
    rangeSeekBar.listener = new RangeSeekBarListener(this);
    CommonActivity exportActivity = (CommonActivity) getActivity();
    ExportProgressCallback exportCallback = new ExportProgressCallback(this);
    // The export controller is bound to the host activity here, before any export button can
    // trigger it.
    exportController.permissionHelper.attach(exportActivity);
    exportController.activity = exportActivity;
    exportController.source = momentSource;
    exportController.progressTracker = exportCallback;

    // Set up export button and UI containers.
    exportButton = v.findViewById(R.id.export_button);
    exportButton.setOnClickListener(new ExportModeClickListener(this));

    motionModeButton = v.findViewById(R.id.motion_mode_button);
    motionModeButton.setOnClickListener(new OpenMomentClickListener(this));

    stillModeButton = v.findViewById(R.id.still_mode_button);
    stillModeButton.setOnClickListener(new ShareMomentClickListener(this));

    loadingView = v.findViewById(R.id.progress_container);
    statusText = v.findViewById(R.id.status);

    // Default to still export mode.
    setExportMode(ExportMode.STILL);
  }

  @Override
  public void onStart() {
    super.onStart();

    // Ensure that we see updates to this moment.
    momentSource.requestSyncAll();
    momentSource.start();
    momentSource.addListener(momentSourceListener);
    // The listener is added first, so a busy source can notify it later and the load can be
    // retried.
    loadMomentMetadata();
  }

  @Override
  public void onStop() {
    // Release callback on moment updates.
    momentSource.removeListener(momentSourceListener);
    momentSource.releaseSyncAll();
    momentSource.stop();
    super.onStop();
  }

  @Override
  public void onDestroy() {
    // The exporter is released and its reference cleared when the fragment is destroyed.
    exportController.renderer.dispose();
    exportController.renderer = null;
    super.onDestroy();
  }

  /** Serializes editing state during process death. */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only MOTION is saved as true; on restore, false maps back to STILL.
    outState.putBoolean(IN_EXPORT_MOTION_MODE_KEY, exportMode == ExportMode.MOTION);
    outState.putBoolean(
        STABILIZATION_MODE_KEY, stabilizationMode == OrientationMode.UPRIGHT ? true : false);
    outState.putInt(SELECTED_EXPORT_TYPE_TAB_KEY, exportTypeTabs.getSelectedTabPosition());
    // The seek bar max is the last frame index, so the count is max + 1. For example, max 29 saves
    // 30, and restore sets max back to 29.
    outState.putInt(FRAME_COUNT_KEY, stillSeekBar.getMax() + 1);
    outState.putInt(SELECTED_STILL_FRAME_KEY, stillSeekBar.getProgress());
    outState.putInt(TRIM_MODE_START_FRAME_KEY, rangeSeekBar.startValue);
    outState.putInt(TRIM_MODE_END_FRAME_KEY, rangeSeekBar.endValue);
  }

  /** Hydrates editing state, if this is not first launch. */
  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // The bundle is null on first creation, so firstLaunch stays true.
    if (savedInstanceState == null) {
      return;
    }
    firstLaunch = false;
    setExportMode(
        savedInstanceState.getBoolean(IN_EXPORT_MOTION_MODE_KEY)
            ? ExportMode.MOTION
            : ExportMode.STILL);
    setStabilizationMode(
        savedInstanceState.getBoolean(STABILIZATION_MODE_KEY)
            ? OrientationMode.UPRIGHT
            : OrientationMode.PRESERVE_AVERAGE_ROLL);
    TabLayout.Tab tab =
        exportTypeTabs.getTabAt(savedInstanceState.getInt(SELECTED_EXPORT_TYPE_TAB_KEY));
    tab.select();
    int frameCount = savedInstanceState.getInt(FRAME_COUNT_KEY);
    // The max is set before the progress, because a SeekBar clamps progress to its current max.
    // The range seek bar is restored in the same order.
    stillSeekBar.setMax(frameCount - 1);
    stillSeekBar.setProgress(savedInstanceState.getInt(SELECTED_STILL_FRAME_KEY));
    rangeSeekBar.setMax(frameCount - 1);
    rangeSeekBar.setRange(
        savedInstanceState.getInt(TRIM_MODE_START_FRAME_KEY),
        savedInstanceState.getInt(TRIM_MODE_END_FRAME_KEY));
  }

  /** Updates the export controls to reflect the specified state. */
  public final void setExportMode(ExportMode exportMode) {
    // Only one seek bar may sit in the container at a time, and addView throws if the view still
    // has a parent, so the container is cleared first.
    exportContainer.removeAllViews();
    // This switch depends on the declaration order of ExportMode: ordinal 0 gets the still
    // controls and ordinal 1 the motion controls.
    switch (exportMode.ordinal()) {
      case 0:
        // Still export: pick a single frame.
        exportContainer.addView(stillSeekBar);
        playerController.seekTo(stillSeekBar.getProgress());
        break;
      case 1:
        // Motion export: pick a frame range.
        exportContainer.addView(rangeSeekBar);
        playerController.playRange(rangeSeekBar.startValue, rangeSeekBar.endValue);
        break;
      default:
        // Any other ordinal fails here, so the mode field below is not updated.
        Preconditions.checkArgument(false, "Unexpected export mode");
        break;
    }
    this.exportMode = exportMode;
    showExportButton();
  }

  /** Returns the index of the first frame selected in trim mode. */
  public final int getTrimStartFrame() {
    return rangeSeekBar.startValue;
  }

  /** Returns the index of the last frame selected in trim mode. */
  public final int getTrimEndFrame() {
    return rangeSeekBar.endValue;
  }

  public final void loadMomentMetadata() {
    // While the camera is connected the content can be streamed; only offline is the cache asked.
    if (momentSource.isConnected()) {
      // Metadata load will be re-attempted when moment source notifies us that the connection
      // changed.
      return;
    }
    // Add a callback to catch exceptions.
    Futures.addCallback(
        momentSource.isContentCached(momentIdentifier), new MomentLoadCallback(this), mainExecutor);
  }

  public final void setStabilizationMode(OrientationMode stabilizationMode) {
    // Setting the current mode again does nothing: the icon is not updated and nothing is
    // reloaded.
    if (stabilizationMode != this.stabilizationMode) {
      this.stabilizationMode = stabilizationMode;
      updateStabilizationIcon();
      OrientationSettings playerConfig = buildPlayerConfig();
      // The moment is reloaded only when the config actually changed and the controller is started
      // with a moment. Otherwise the new settings take effect at the next loadMoment.
      if (!playerController.orientationSettings.equals(playerConfig)) {
        playerController.orientationSettings = playerConfig;
        if (playerController.started && playerController.momentIdentifier != null) {
          playerController.loadMoment();
        }
      }
    }
  }

  /** Updates the stabilization icon to reflect the current stabilization mode. */
  private final void updateStabilizationIcon() {
    // UPRIGHT shows the "on" drawable; PRESERVE_AVERAGE_ROLL shows the "off" drawable.
    if (stabilizationMode == OrientationMode.UPRIGHT) {
      stabilizationIcon.setImageDrawable(
          getActivity().getDrawable(R.drawable.ic_stabilization_on_24_px));
    } else {
      stabilizationIcon.setImageDrawable(
          getActivity().getDrawable(R.drawable.ic_stabilization_off_24_px));
    }
  }

  /** Initiates export in the specified format. */
  public final void exportMoment(ExportOptions request, int resultMessageId) {
    // Start and end frames always come from the range seek bar, whatever the export mode.
    request.setStartFrame(getTrimStartFrame());
    request.setEndFrame(getTrimEndFrame());
    request.setCropRegion(getCropRect());
    request.setOrientationSettings(buildPlayerConfig());
    // The message is resolved now and kept for when a local export succeeds.
    exportMessage = getString(resultMessageId);
    exportController.startExport(momentIdentifier, request, getCropScale());
  }

  /** Returns one minus the selected area of the crop selection. */
  public final float getCropScale() {
    // For example, a selected area of 0.25 gives 0.75.
    return 1 - cropSelectionView.getArea();
  }

  /** Returns a proto representing the user-selected crop area. */
  public final CropRegion getCropRect() {
    // The normalized selection edges are copied into the proto unchanged.
    RectF selection = cropSelectionView.getNormalizedSelection();
    return (CropRegion)
        ((ProtoBuilder) CropRegion.DEFAULT_INSTANCE.newBuilderForType())
            .setLeft(selection.left)
            .setRight(selection.right)
            .setTop(selection.top)
            .setBottom(selection.bottom)
            .build();
  }

  /** Returns a proto representing the settings for playing a Moment. */
  public final OrientationSettings buildPlayerConfig() {
    return (OrientationSettings)
        ((ProtoBuilder) OrientationSettings.DEFAULT_INSTANCE.newBuilderForType())
            .setOrientation(stabilizationMode)
            .build();
  }

  /** Hides loading indicator and shows the export button. */
  public final void showExportButton() {
    // Visibility is changed only when the button is not already showing.
    if (exportButton.getVisibility() != View.VISIBLE) {
      loadingView.setVisibility(View.GONE);
      exportButton.setVisibility(View.VISIBLE);
    }
    mainHandler.removeCallbacks(this::showExportButton);
  }

  /** Hides the status line that tells where the last export was saved. */
  public final void hideSavedBanner() {
    statusText.setVisibility(View.GONE);
  }

  /** Shown when the saved export's Uri cannot be opened or shared. */
  public final void showInvalidUriError() {
    showErrorDialog();
  }

  public final void showErrorDialog() {
    // The dismiss listener runs on every dismissal, whether from the OK button or otherwise.
    new AlertDialog.Builder(getContext(), R.style.LinksPopupTheme_Confirmation)
        .setTitle(R.string.links_generic_error)
        .setPositiveButton(android.R.string.ok, DismissDialogClickListener.INSTANCE)
        .setOnDismissListener(new ExportDismissListener(this))
        .create()
        .show();
  }
}
