/*
 * Hosts the moments list. It wires an injected adapter, list helpers, filter bottom sheet, action
 * speed dial, scrubber and survey into the view lifecycle, then keeps the list in step with the
 * moment model while the bakery client is bound. Event-bus handlers turn swipes, action taps,
 * camera changes and export results into shares, discards, snackbars and coach marks. Discards
 * happen in two steps: startPendingDiscard hides the moments and shows a snackbar, and
 * commitPendingDiscard applies them; it also runs on pause or when a newer discard starts. List
 * and playback calls are checked to run on the main thread, and onCreate wires the helpers that
 * onCreateView later hands views to.
 */
package com.google.android.apps.cerebra.links.moment.view;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.feedback.FeedbackIntentHelper;
import com.google.android.apps.cerebra.links.hats.HatsSurvey;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.moment.controller.GalleryUtil;
import com.google.android.apps.cerebra.links.moment.fastscroll.ScrubberView;
import com.google.android.apps.cerebra.links.moment.filter.FilterMenu;
import com.google.android.apps.cerebra.links.moment.scheduler.GalleryExportCancelledException;
import com.google.android.apps.cerebra.links.moment.scheduler.RendererExportScheduler;
import com.google.android.apps.cerebra.links.moment.swipe.SwipeItemTouchHelper;
import com.google.android.apps.cerebra.links.permissions.PermissionHelper;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.snackbar.SnackbarManager;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.android.libraries.material.speeddial.FloatingSpeedDialView;
import com.google.android.libraries.material.speeddial.expandable.ExpandableFloatingActionButton;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.helper.ItemTouchHelper;
import unnamed.AppBarExpandedEvent;
import unnamed.AbstractToggle;
import unnamed.DisplayFilterMenuEvent;
import unnamed.ShowBestAllFeatureHighlightEvent;
import unnamed.ShowFilterFeatureHighlightEvent;
import unnamed.ToggleBestAllEvent;
import unnamed.CameraState;
import unnamed.CameraState3;
import unnamed.ConnectionState;
import unnamed.CameraStateWrapper;
import unnamed.CameraSettingsStore;
import unnamed.EmptyStateChangedEvent;
import unnamed.FeedbackIntentBuilder;
import unnamed.FeedbackFileUriProvider;
import unnamed.AdvertisingIdTask;
import unnamed.HatsIdCallback;
import unnamed.HatsEligibilityChecker;
import unnamed.HatsSurveyRegistrar;
import unnamed.HatsSurveyPresenter;
import unnamed.CollapseAppBarEvent;
import unnamed.AppBarOffsetListener;
import unnamed.MomentsHomeListener;
import unnamed.MomentId;
import unnamed.Moment;
import unnamed.MomentActionEvent;
import unnamed.MomentActivationEvent;
import unnamed.FaceManagementClickListener;
import unnamed.FilterSelectionHandler;
import unnamed.MomentsFilterApplier;
import unnamed.FilterMenuInjector;
import unnamed.MomentFilter;
import unnamed.MomentFilterType;
import unnamed.MomentInteractionStore;
import unnamed.MomentModel;
import unnamed.BakeryController;
import unnamed.ExportEvent;
import unnamed.ExportRequest;
import unnamed.RequestType;
import unnamed.MomentSaveFailedEvent;
import unnamed.AdapterIdFilter;
import unnamed.SwipedLeftEvent;
import unnamed.SwipedRightEvent;
import unnamed.CoachMarkViewModel;
import unnamed.ActionViewHolder;
import unnamed.AdapterItem;
import unnamed.CountProvider;
import unnamed.MomentDetails;
import unnamed.MomentsScrubberController;
import unnamed.MomentMetadataProvider;
import unnamed.CoachMarkItemDecoration;
import unnamed.MomentModelProvider;
import unnamed.MomentsLinearLayoutManager;
import unnamed.MomentModelSource;
import unnamed.MomentListItem;
import unnamed.BulkActionController;
import unnamed.MomentClickHandler;
import unnamed.BulkActionFabListener;
import unnamed.DiscardMomentListener;
import unnamed.CameraShareClickListener;
import unnamed.RefreshMomentsRunnable;
import unnamed.LoadFirstMomentRunnable;
import unnamed.StartIntentClickListener;
import unnamed.ActionClickListener;
import unnamed.ClearCurrentCallback;
import unnamed.DismissCallback;
import unnamed.MomentsScrollListener;
import unnamed.TouchInterceptor;
import unnamed.PassthroughCallback;
import unnamed.ZipAndShareCallback;
import unnamed.SingleMomentSaveCallback;
import unnamed.BottomSheetCallback;
import unnamed.FragmentBinder;
import unnamed.MomentSelection;
import unnamed.InteractionSummaryLoader;
import unnamed.InteractionSummaryCallback;
import unnamed.ChipScrollListener;
import unnamed.NewMomentsChipCallback;
import unnamed.ActiveMomentTracker;
import unnamed.ActivatorDataObserver;
import unnamed.ActivatorScrollListener;
import unnamed.SchedulerDataObserver;
import unnamed.SchedulerScrollListener;
import unnamed.ScrimClickListener;
import unnamed.SettingsStore;
import unnamed.AutoSaveOption;
import unnamed.Threads;
import unnamed.DeviceSettingEvent;
import unnamed.ResourceHelper;
import unnamed.ZipUtil;
import unnamed.AnalyticsReporter;
import unnamed.BooleanConfig;
import unnamed.ComponentInterface;
import unnamed.MomentRequests;
import unnamed.SnackbarWrapper;
import unnamed.SnackbarDismissCallback;
import unnamed.LowStorageChecker;
import unnamed.fhw;
import unnamed.fli;
import unnamed.flj;
import unnamed.MomentActionMenu;
import unnamed.ViewLifecycleHost;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoBuilder;
import unnamed.ChoiceMessage;
import unnamed.SaveStatus2;
import unnamed.AnalyticsEvent;
import unnamed.DeviceState;
import unnamed.SessionSummary;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Implements AdapterIdFilter so that the swipe helper, which gets this fragment as its filter, can
 * ask accepts whether a card may be swiped.
 */
public class MomentsViewFragment extends CommonFragment implements AdapterIdFilter {

  /**
   * Requested in shareMoment before a moment is saved, and the resulting future drives
   * SingleMomentSaveCallback.
   */
  public static final String[] storagePermissions = new String[] {
          Manifest.permission.WRITE_EXTERNAL_STORAGE};
  /**
   * Two days, which is 172,800,000 ms, counted from the stored startup timestamp before
   * updateMomentsState offers coach mark type 4.
   */
  private static final long startupGracePeriod = TimeUnit.DAYS.toMillis(2);

  /**
   * Decides in trackActionAndMaybeShowCoachmark whether the filter highlight is posted in place of
   * the best/all highlight.
   */
  @Inject
  @Named("enableFilter")
  public BooleanConfig enableFilter;

  /**
   * When set, deleteMoment removes the card from the adapter directly instead of starting a
   * pending discard with a snackbar.
   */
  @Inject
  @Named("simulateMomentDeletionConfig")
  public BooleanConfig simulateMomentDeletionConfig;

  private static final String TAG = "links.moment.mvf";

  /**
   * Set once the filter highlight is posted or the filter menu is opened, so showFilterCoachmark
   * posts it at most once for this preferences store.
   */
  private static final String FILTER_COACHMARK_DISPLAYED_KEY = "filter_coachmark_displayed_key";

  // The number of moment actions to require before showing the best/all or filter coachmark.
  private static final int BEST_ALL_ACTION_COUNT_THRESHOLD = 7;

  /**
   * Picks the trash-recovery wording for discard snackbars and is passed to the action menu.
   */
  @Inject @Named("enableTrashRecovery") public BooleanConfig enableTrashRecovery;

  @Inject @Named("enableRankedView") public BooleanConfig enableRankedView;

  // Prefix of the SharedPreferences keys that record dismissed coachmarks.
  private static final String COACHMARK_PREFIX = "coachmarks_dismissed_";

  /**
   * Builds the per-type dismissal key, so type 3 maps to coachmarks_dismissed_3.
   * onDismissCoachMark writes this key and showCoachmark reads it.
   */
  private static String coachmarkDismissedKey(int coachType) {
    return COACHMARK_PREFIX + String.valueOf(coachType);
  }

  // Key for a shared preferences int indicating the number of moment actions (save,
  // trash, etc.) performed in the App Gallery.
  private static final String BEST_ALL_ACTION_COUNT_KEY = "coachmark_best_all_action_count";

  @Inject public CameraSettingsStore cameraServiceClient;
  @Inject public BakeryController bakeryServiceClient;
  @Inject public MomentSource momentSource;
  @Inject public MomentModel momentsModel;
  @Inject public ActiveMomentTracker recyclerActivator;
  /**
   * Gets the bakery client as its cache warmer in onCreateView, and follows the list through its
   * own scroll listener and data observer.
   */
  @Inject public RecyclerMomentScheduler recyclerScheduler;
  @Inject public MomentsViewController viewController;
  @Inject public ResourceHelper res;
  @Inject public AnalyticsReporter analyticsReporter;
  @Inject public CacheStore cacheStore;
  @Inject public MomentInteractionStore momentInteractionStore;

  @Inject public FeedbackIntentHelper feedbackIntentHelper;
  @Inject public FeedbackFileUriProvider fileProviderProxy;
  @Inject public MomentsViewAdapter adapter;
  @Inject public PermissionHelper permissionHelper;
  @Inject public LowStorageChecker storageUtil;
  @Inject public ZipUtil zipUtil;
  @Inject public GalleryUtil galleryUtil;
  @Inject public SettingsStore settingsManager;
  @Inject public HatsSurvey hatsSurvey;
  @Inject public MomentsScrubberController fastScrollMixin;
  @Inject public HatsEligibilityChecker gmsCoreUtil;
  @Inject public SnackbarManager snackbarManager;
  @Inject public SharedPreferences sharedPreferences;
  @Inject public SwipeItemTouchHelper swipeItemTouchHelper;

  /**
   * Runs the permission, share and discard callbacks so that their UI work lands on the main
   * looper.
   */
  @MainLooper @Inject public Executor mainExecutor;

  public LinearLayoutManager layoutManager;
  public ScrimView scrim;
  public ExpandableFloatingActionButton fab;
  public DialogFragment dialogFragment;
  /**
   * The one snackbar this fragment treats as showing. showSnackbar replaces it, dismissSnackbar
   * clears it, and updateSnackbarForConnectivity shows its own snackbar only while this is null.
   */
  public SnackbarWrapper activeSnackbar;
  /**
   * Built once in onCreateView and reused. updateSnackbarForConnectivity shows it while the camera
   * is connected but is not the active connection.
   */
  private SnackbarWrapper discardSnackbar;
  /**
   * The export whose result should reach the user. Export events are matched to it by reference,
   * and it is cleared once its event is handled.
   */
  public ExportRequest pendingExportRequest;
  /**
   * The last camera state seen. It is null until the first camera event, and that first event
   * always counts as a connection change.
   */
  public CameraState3 currentCamera;

  /**
   * Nesting count of callers that have paused moment playback. Playback stays off while the count
   * is above zero.
   */
  private int playbackBlockCount = 0;

  /**
   * Given to the view controller as its click handler in onCreate.
   */
  private final MomentClickHandler mainCallback = new MomentClickHandler(this);

  public RecyclerView recyclerView;
  public BottomSheetBehavior bottomSheetBehavior;
  private ScrubberView scrubber;
  /**
   * The last filter for which an EmptyStateChangedEvent was posted. It starts null, so the first
   * update after the model starts posts one.
   */
  private MomentFilter lastMomentsFilter;
  public MomentActionMenu momentActionHelper;

  /**
   * When false, updateMomentsState forces the filter sheet collapsed and updateFabVisibility keeps
   * the button hidden.
   */
  public boolean bottomSheetEnabled = true;

  /**
   * At most one discard waits at a time. A new discard commits the old one first, and onPause
   * commits any that is left.
   */
  public MomentSelection pendingDiscard = null;
  public NewMomentsChip newMomentsChip;
  private TextView newMomentsText;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewLifecycleHost lifecycle = this.lifecycle;
    // Bind and link up logic
    MomentsViewAdapter adapter = this.adapter;
    Preconditions.checkNotNull(this);
    // The adapter needs its fragment and lifecycle before it is registered, so these fields are
    // set first.
    adapter.fragment = this;
    Preconditions.checkNotNull(lifecycle);
    adapter.lifecycle = lifecycle;
    lifecycle.register(adapter);
    adapter.lottiePlayer.attach(lifecycle, getContext());

    // The view controller sends its callbacks to the adapter and its clicks to mainCallback.
    lifecycle.register(viewController);
    viewController.fragment = this;
    viewController.callbacks = adapter;
    viewController.clickHandler = mainCallback;

    hatsSurvey.fragment = this;
    // Only view ids are handed over, here and to the scrubber controller below, because onCreate
    // runs before onCreateView inflates the layout.
    hatsSurvey.anchorViewId = 2131624257;
    Context context = getContext();
    // Neither object is kept in a field; each one gets the survey through the presenter or
    // callback it is given.
    new HatsSurveyRegistrar(context, lifecycle, new HatsSurveyPresenter(hatsSurvey));
    new AdvertisingIdTask(context, new HatsIdCallback(hatsSurvey)).execute(new Void[0]);
    lifecycle.register(hatsSurvey);

    lifecycle.register(fastScrollMixin);
    fastScrollMixin.fragment = this;
    fastScrollMixin.scrubberViewId = 2131624260;
    fastScrollMixin.fabId = 2131624263;
    fastScrollMixin.recyclerViewId = 2131624259;

    // The cast requires the host activity to be a CommonActivity; any other host fails here with a
    // ClassCastException.
    permissionHelper.attach((CommonActivity) getActivity());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Inflated without attaching it to the container; the framework adds the returned view itself.
    View view = inflater.inflate(2130968657, container, false);

    // This view is required for snackbar support
    snackbarManager.view = view;

    layoutManager = new MomentsLinearLayoutManager(getActivity());

    recyclerView = (RecyclerView) view.findViewById(2131624259);
    newMomentsText = (TextView) view.findViewById(2131624258);

    FilterMenu filterMenu = (FilterMenu) view.findViewById(2131624266);
    filterMenu.setOnClickListener(new ActionClickListener(this));
    // The filter menu acts as a bottom sheet that starts collapsed. BottomSheetCallback reacts to
    // its state changes, and updateFabVisibility also reads that state.
    bottomSheetBehavior = BottomSheetBehavior.from(filterMenu);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    bottomSheetBehavior.setBottomSheetCallback(new BottomSheetCallback(this));

    CommonActivity activity = (CommonActivity) getActivity();
    MomentsFilterApplier filterApplier = new MomentsFilterApplier(this);

    ((FilterMenuInjector) MomentRequests.getComponent(activity)).inject(filterMenu);
    // Injection must come before the lines below, because they read the injected enableFaceFilter
    // and enablePetFilter flags and the faces adapter.
    filterMenu.presenter = filterApplier;

    FilterSelectionHandler selectionHandler =
            new FilterSelectionHandler(filterMenu);
    // The faces adapter is put in select mode with showAll off before it is set on the menu's
    // list.
    filterMenu.facesAdapter.attach(activity, selectionHandler, FilterMenu.DEFAULT_FILTER_CALLBACK);
    filterMenu.facesAdapter.showAll = false;
    filterMenu.facesAdapter.selectMode = true;
    filterMenu.recyclerView.setAdapter(filterMenu.facesAdapter);
    filterMenu.manageFacesButton.setOnClickListener(
        new FaceManagementClickListener(filterMenu, activity));
    filterMenu.faceFilterContainer.setVisibility(
        filterMenu.enableFaceFilter.get().booleanValue() ? View.VISIBLE : View.GONE);
    ((View) filterMenu.filterViews.get(MomentFilterType.PET)).setVisibility(
        filterMenu.enablePetFilter.get().booleanValue() ? View.VISIBLE : View.GONE);
    // The menu starts with no filter type selected.
    filterMenu.setFilterType(MomentFilterType.NONE);

    fab = (ExpandableFloatingActionButton) view.findViewById(2131624263);
    fab.setOnClickListener(new BulkActionFabListener(this));

    FloatingSpeedDialView speedDialView = (FloatingSpeedDialView) view.findViewById(2131624262);

    // The action menu backs the speed dial's list, and BulkActionController handles its picks. Its
    // isAvailable result also gates the button in updateFabVisibility.
    momentActionHelper = new MomentActionMenu(
        getActivity(),
        momentSource,
        enableTrashRecovery.get().booleanValue());
    momentActionHelper.setListener(new BulkActionController(this));
    speedDialView.recyclerView.setAdapter(momentActionHelper);

    // Disable change animations when cards are rebound
    ((SimpleItemAnimator) recyclerView.getItemAnimator())
        .setSupportsChangeAnimations(false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    lifecycle.register(recyclerActivator);
    // The activator and the scheduler each get the list, the adapter, a scroll listener and a data
    // observer, so both react to scrolling and to data changes.
    recyclerActivator.recyclerView = recyclerView;
    recyclerActivator.adapter = adapter;
    recyclerView.addOnScrollListener(new ActivatorScrollListener(recyclerActivator));
    recyclerActivator.adapter.registerAdapterDataObserver(new ActivatorDataObserver(recyclerActivator));

    lifecycle.register(recyclerScheduler);
    recyclerScheduler.recyclerView = recyclerView;
    recyclerScheduler.adapter = adapter;
    recyclerScheduler.cacheWarmer = bakeryServiceClient;
    recyclerView.addOnScrollListener(new SchedulerScrollListener(recyclerScheduler));
    ((MomentsViewAdapter) recyclerScheduler.adapter).registerAdapterDataObserver(new SchedulerDataObserver(recyclerScheduler));

    // Attach the swipe touch helper to the list.
    ItemTouchHelper touchHelper = new ItemTouchHelper(swipeItemTouchHelper);
    touchHelper.attachToRecyclerView(recyclerView);
    // Makes the swipe helper call accepts before it lets a card be swiped.
    swipeItemTouchHelper.swipeFilter = this;
    recyclerView.addItemDecoration(new CoachMarkItemDecoration(getActivity(), res));
    // Lets this fragment react to adapter data changes through MomentsScrollListener.
    adapter.registerAdapterDataObserver(new MomentsScrollListener(this));

    newMomentsChip = (NewMomentsChip) view.findViewById(2131624265);
    // The chip reads the list, adapter and layout manager directly. It reports through
    // NewMomentsChipCallback and follows scrolling through its own listener.
    NewMomentsChip chip = newMomentsChip;
    NewMomentsChipCallback chipCallback = new NewMomentsChipCallback(this);
    chip.recyclerView = recyclerView;
    chip.adapter = adapter;
    chip.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    chip.callback = chipCallback;
    recyclerView.addOnScrollListener(new ChipScrollListener(chip));

    recyclerView.addOnItemTouchListener(new TouchInterceptor(this));

    scrim = (ScrimView) view.findViewById(2131624264);
    scrim.listener = new ScrimClickListener(this);

    scrubber = (ScrubberView) view.findViewById(2131624260);

    // Built once here and reused by updateSnackbarForConnectivity. Its action goes to
    // CameraShareClickListener.
    discardSnackbar = snackbarManager.make(getString(2131820919), -2);
    discardSnackbar.setAction(getString(2131820918),
        new CameraShareClickListener(this));

    return view;
  }

  @Override
  public void onStart() {
    L.i(TAG, "onStart()");
    super.onStart();
    // Runs before binding. If the bakery client is not bound yet, the list is made invisible until
    // a later refresh finds it bound.
    refreshMoments();
    bakeryServiceClient.bind(getActivity(), new RefreshMomentsRunnable(this));
    cameraServiceClient.bind(getContext(), new LoadFirstMomentRunnable(this));
    momentSource.requestSyncAll();
    momentSource.start();
    momentsModel.start();
    // Saved moments are shown only when auto-save is OFF; onAutoSaveOptionChangedEvent applies the
    // same rule later.
    adapter.setShowSaved(settingsManager.getAutoSaveOption() == AutoSaveOption.OFF);
    updateMomentsState();
  }

  @Override
  public void onResume() {
    L.i(TAG, "onResume()");
    super.onResume();
    refreshMoments();
  }


  @Override
  public void onPause() {
    L.i(TAG, "onPause()");
    // Commit pending discard action so that it is not reversed on return.
    if (pendingDiscard != null) {
      commitPendingDiscard(pendingDiscard);
      pendingDiscard = null;
    }

    // Drop queued exports, and cancel the running export unless it is a gallery export.
    if (bakeryServiceClient.isBound()) {
      bakeryServiceClient.checkBound();
      RendererExportScheduler exportScheduler = bakeryServiceClient.service.rendererExportScheduler;
      // The queue is replaced and the current export cancelled while the scheduler's lock is held,
      // so these steps do not interleave with other code that takes the same lock.
      synchronized (exportScheduler.lock) {
        // Replacing the deque drops every queued export at once.
        exportScheduler.pendingExports = new ArrayDeque<>();
        if (exportScheduler.currentExport != null
            && exportScheduler.currentExport.requestType()
              != RequestType.TYPE_EXPORT_GALLERY) {
            exportScheduler.cancelCurrentExport(false);
        }
      }
    }
    super.onPause();
  }

  @Override
  public void onStop() {
    L.i(TAG, "onStop()");
    // Releases the services and sources started in onStart, and dismisses any tracked snackbar so
    // that none stays up after stop.
    bakeryServiceClient.unbind(getActivity());
    cameraServiceClient.unbind(getActivity());
    momentsModel.stop();
    momentSource.stop();
    momentSource.releaseSyncAll();
    dismissSnackbar();
    super.onStop();
  }

  /**
   * Shows or hides the new moments text and offsets the new moments chip below it.
   */
  public final void updateNewMomentsChip(boolean newFilterSelected,
      boolean momentsViewPaused,
      boolean hasVisibleNewMoments) {
    // Example: with both flags true, an extent of 1000 px and an offset of 1500 px, the text is
    // shown and the chip moves down by the text's height. In every other case the offset is 0.
    boolean updateRequired = false;
    if (newFilterSelected && momentsViewPaused) {
      int viewHeight = recyclerView.computeVerticalScrollExtent();
      int totalHeight = recyclerView.computeVerticalScrollOffset();
      // Whether the list is scrolled past its first screen.
      updateRequired = totalHeight > viewHeight;
    }

    // The text is chosen from hasVisibleNewMoments even when it stays hidden.
    final int textRes = hasVisibleNewMoments ?
        2131820687 : 2131820670;
    newMomentsText.setText(textRes);
    newMomentsText.setVisibility(updateRequired ? View.VISIBLE : View.GONE);

    NewMomentsChip chip = newMomentsChip;
    chip.offset = updateRequired ? newMomentsText.getHeight() : 0.0f;
    chip.setTranslationY(chip.offset);
    // Called last, so the connectivity snackbar is checked again after the chip moves.
    updateSnackbarForConnectivity();
  }

  @Override
  public final boolean accepts(long adapterId) {
    // While the moment source is connected, every id is accepted. Offline, an id is rejected only
    // when its bound holder is a MomentViewHolder that reports itself unavailable; an id with no
    // bound moment holder is accepted.
    boolean result = true;
    if (!momentSource.isConnected()) {
      RecyclerView.ViewHolder holder = null;
      // Look up the view holder with this adapter id
      for (ActionViewHolder viewHolder : adapter.viewHolders) {
        if (viewHolder.getItemId() == adapterId) {
          if (viewHolder instanceof MomentViewHolder) {
            holder = (MomentViewHolder) viewHolder;
          }
          break;
        }
      }
      result = holder == null || ((MomentViewHolder) holder).isAvailable();
    }
    return result;
  }

  /**
   * Blocks nest. Only the step from 0 to 1 turns auto update off, and only the step from 1 to 0 in
   * releasePlaybackBlock turns it back on. So acquire, acquire, release keeps playback off until
   * the last release.
   */
  public final void acquirePlaybackBlock() {
    Preconditions.checkState(Threads.isMainThread());
    playbackBlockCount++;

    // Disable moment playback
    if (playbackBlockCount == 1) {
      recyclerActivator.setAutoUpdate(false);
    }
  }

  public final void releasePlaybackBlock() {
    Preconditions.checkState(Threads.isMainThread());
    playbackBlockCount--;

    if (playbackBlockCount == 0) {
      // Enable moment playback
      recyclerActivator.setAutoUpdate(true);
    } else if (playbackBlockCount < 0) {
      // Going below zero means more releases than acquires. checkState(false, ...) always throws
      // IllegalStateException here, after the count has already been decremented.
      Preconditions.checkState(false, "Invalid moment playback count during releaseMomentPlaybackBlock:",
          playbackBlockCount);
    }
  }

  @Subscribe
  public void onCameraChanged(final CameraStateWrapper cameraEvent) {
    // Only respond to events that match the current connected device
    if (currentCamera != null
        && !currentCamera.deviceAddress().equals(cameraEvent.getState().deviceAddress())) {
      return;
    }

    // Check if the connection state has changed
    boolean connectionChanged = currentCamera == null ||
        currentCamera.isActiveConnection()
            != cameraEvent.getState().isActiveConnection();

    // Stored even when only other fields changed, so the next comparison uses the newest state.
    currentCamera = cameraEvent.getState();
    if (connectionChanged) {
      updateSnackbarForConnectivity();
    }
  }

  @Subscribe
  public void onTriggerMomentActivation(final MomentActivationEvent momentActivationEvent) {
    // Find the position of the moment card with this adapter id.
    MomentsViewAdapter adapter1 = adapter;
    final long adapterId = momentActivationEvent.adapterId();
    // Linear search over sortedMoments. The result is -1 when no item has the id, or when the
    // matching item is not a MomentListItem.
    int adapterPosition = 0;
    while (true) {
      if (adapterPosition >= adapter1.sortedMoments.size) {
        adapterPosition = -1;
        break;
      }
      AdapterItem item = (AdapterItem) adapter1.sortedMoments.get(adapterPosition);
      if (item.getAdapterId() != adapterId) {
        adapterPosition++;
        continue;
      }
      if (!(item instanceof MomentListItem)) {
        adapterPosition = -1;
      }
      break;
    }
    if (adapterPosition != -1) {
      if (adapter.getMomentAt(adapterPosition) != null) {
        ActiveMomentTracker tracker = recyclerActivator;
        Preconditions.checkState(Threads.isMainThread());
        // Any pending message 1 is dropped, the pending position is set and refreshed at once, and
        // the message is sent again after 250 ms. Quick repeated activations therefore leave only
        // the latest delayed message.
        tracker.handler.removeMessages(1);
        tracker.pendingPosition = adapterPosition;
        tracker.refresh(false);
        tracker.handler.sendEmptyMessageDelayed(1, 250L);
      }
      // Only completely visible items count, so a target that is only partly visible also triggers
      // a smooth scroll.
      final int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
      final int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();

      // Only scroll to the position when it is not visible
      if (adapterPosition < firstPosition || adapterPosition > lastPosition) {
        recyclerView.smoothScrollToPosition(adapterPosition);
      }

      MomentsViewAdapter adapter2 = adapter;
      long activatedId = momentActivationEvent.adapterId();
      // The activated moment's action toolbar flips and every other toolbar is hidden, so at most
      // one moment shows its actions afterwards.
      for (int index = 0; index < adapter2.sortedMoments.size; index++) {
        AdapterItem item = (AdapterItem) adapter2.sortedMoments.get(index);
        if (item instanceof MomentListItem) {
          MomentListItem momentItem = (MomentListItem) item;
          if (item.getAdapterId() == activatedId) {
            adapter2.updateMoment(momentItem.toBuilder().setToolbarVisible(!momentItem.isToolbarVisible()).build());
          } else if (momentItem.isToolbarVisible()) {
            adapter2.updateMoment(momentItem.toBuilder().setToolbarVisible(false).build());
          }
        }
      }
    }
  }

  @Subscribe
  public void onToggleBestAll(ToggleBestAllEvent event) {
    // The all view clears filtering with type NONE; otherwise only BEST moments pass. Neither
    // filter carries an extra argument.
    momentsModel.setFilter(event.isAll()
        ? MomentFilter.create(MomentFilterType.NONE, null)
        : MomentFilter.create(MomentFilterType.BEST, null));
  }

  @Subscribe
  public void onDisplayFilterMenuEvent(DisplayFilterMenuEvent event) {
    openFilterMenu();
  }

  @Subscribe
  public void onSwipedLeft(final SwipedLeftEvent swipeEvent) {
    Preconditions.checkState(Threads.isMainThread());

    // If the id no longer maps to a moment, the swipe is logged and ignored.
    long adapterId = swipeEvent.getAdapterId();
    Moment moment = adapter.getMomentById(adapterId);
    if (moment == null) {
      L.e(TAG,
          "Could not find a moment with adapterId %d for swipe left, ignoring",
          Long.valueOf(adapterId));

    } else {
      deleteMoment(moment);
    }
  }

  @Subscribe
  public void onSwipedRight(final SwipedRightEvent swipeEvent) {
    Preconditions.checkState(Threads.isMainThread());

    long adapterId = swipeEvent.getAdapterId();
    Moment moment = adapter.getMomentById(adapterId);
    if (moment == null) {
      L.e(TAG,
          "Could not find a moment with adapterId %d for swipe right, ignoring",
          Long.valueOf(adapterId));

    } else {
      // A right swipe saves through shareMoment, which first asks for the storage permission.
      shareMoment(moment);
    }
  }

  @Subscribe
  public void onMomentActionTriggered(final MomentActionEvent saveMomentActionEvent) {
    // Two action ids are handled, one sent to shareMoment and one to deleteMoment. Any other id is
    // ignored.
    if (saveMomentActionEvent.actionId() == 2131623957) {
      shareMoment(saveMomentActionEvent.momentMetadata());
    } else if (saveMomentActionEvent.actionId() == 2131623955) {
      deleteMoment(saveMomentActionEvent.momentMetadata());
    }
  }

  @Subscribe
  public void onExportCompleteEvent(final ExportEvent exportEvent) {
    Preconditions.checkState(Threads.isMainThread());

    // Compared by reference, so only the export this fragment is waiting on produces a snackbar;
    // events for other exports are ignored.
    if (exportEvent.request() == pendingExportRequest) {
      Intent intent = galleryUtil.createViewIntent(exportEvent.info().getUri());

      String message = res.getString(2131820868);

      String actionLabel = null;

      View.OnClickListener action = null;

      PackageManager packageManager = getContext().getPackageManager();
      // The view action is offered only when some activity can resolve the intent. Otherwise the
      // snackbar shows just the message.
      if (intent != null && intent.resolveActivity(packageManager) != null) {
        actionLabel = res.getString(2131820869);
        action = new StartIntentClickListener(this, intent, packageManager);
      }

      showSnackbarWithAction(message, 5000, new PassthroughCallback(), actionLabel, action);

      // Cleared so that later events can no longer match this request.
      pendingExportRequest = null;
    }
  }

  @Subscribe
  public void onRendererRequestFailed(final MomentSaveFailedEvent failedEvent) {
    Preconditions.checkState(Threads.isMainThread());
    // Chooses by the ordinal of the request type. Ordinal 0 stops watching this request and
    // reports failures other than GalleryExportCancelledException, ordinal 1 is ignored, and any
    // other ordinal throws Error.
    switch (failedEvent.getRequest().requestType().ordinal()) {
      case 0:

        if (failedEvent.getRequest() == pendingExportRequest) {
          dismissSnackbar();
          pendingExportRequest = null;
        }
        if (!(failedEvent.getError() instanceof GalleryExportCancelledException)) {
          showSnackbarWithAction(res.getString(2131820972), 0, null, null, null);
        }
        break;
      case 1:
        break;
      default:
        String description = String.valueOf(failedEvent);
        // The builder's starting capacity of 39 is the length of the fixed prefix text.
        throw new Error(new StringBuilder(39 + String.valueOf(description).length())
            .append("Unexpected RendererRequestFailedEvent: ").append(description).toString());
    }
  }

  @Subscribe
  public void onMomentFeedbackTriggered(final MomentModelProvider event) {
    Activity activity = getActivity();
    // When the eligibility check fails, a dialog is built instead of starting feedback.
    if (!gmsCoreUtil.checkEligibility()) {
      HatsEligibilityChecker.buildDialog(activity);
    } else {
      activity.startActivity(feedbackIntentHelper.buildIntent().withPackage(event.getModel()).intent);
    }
  }

  @Subscribe
  public void onMissedMomentFeedbackTriggered(MomentMetadataProvider event) {
    Activity activity = getActivity();
    if (!gmsCoreUtil.checkEligibility()) {
      HatsEligibilityChecker.buildDialog(activity);
    } else {
      FeedbackIntentBuilder feedbackIntent =
          feedbackIntentHelper.buildIntent().withPackage(event.getMetadata().getMomentId());
      // The extra marks the report as being about a missed moment. The intent is otherwise built
      // like the one in onMomentFeedbackTriggered, but keyed by the metadata's moment id.
      feedbackIntent.intent.putExtra("feedback_missed_moment", true);
      activity.startActivity(feedbackIntent.intent);
    }
  }

  @Subscribe
  public void onMomentShareRawData(final MomentModelSource momentSourceEvent) {

    MomentId id = momentSourceEvent.getModel();
    L.i(TAG, "onMomentShareRawData for moment %s", id);
    // Futures.allAsList fails as soon as either future fails, so ZipAndShareCallback sees one
    // combined outcome. It also gets both futures directly.
    ListenableFuture videoMoment = momentSource.prepareMoment(id);
    ListenableFuture rawMoment = momentSource.fetchPlaceholderImage(id);
    // Both the rendered and the raw-data loads go to Futures.allAsList together. ZipAndShareCallback then runs
    // on mainExecutor.
    Futures.addCallback(Futures.allAsList(new ListenableFuture[] {videoMoment, rawMoment}),
        new ZipAndShareCallback(this, videoMoment, rawMoment), mainExecutor);
  }

  /**
   * Listen for when a coach mark is dismissed.
   */
  @Subscribe
  public void onDismissCoachMark(CountProvider event) {
    final int type = event.getCount();
    final String coachmarkKey = coachmarkDismissedKey(type);
    // The dismissal is saved first, so showCoachmark skips this type later, and then the mark is
    // removed from the list now.
    sharedPreferences.edit().putBoolean(coachmarkKey, true).apply();
    dismissCoachmark(type);
  }

  @Subscribe
  public void onAutoSaveOptionChangedEvent(DeviceSettingEvent event) {
    adapter.setShowSaved(event.getSetting() == AutoSaveOption.OFF);
  }

  @Subscribe
  public void onAppBarExpandedEvent(AppBarExpandedEvent event) {
    scrubber.reset();
  }

  /** While the scrubber drives the list, the active moment stays put. */
  public final void onFastScrollStarted() {
    // These methods switch auto update directly rather than through playbackBlockCount.
    recyclerActivator.setAutoUpdate(false);
  }

  public final void onFastScrollStopped() {
    recyclerActivator.setAutoUpdate(true);
  }

  public final void showCoachmark(int coachType) {
    String coachmarkKey = coachmarkDismissedKey(coachType);
    boolean coachmarkDismissedPreviously = sharedPreferences.getBoolean(coachmarkKey, false);
    if (!coachmarkDismissedPreviously) {
      MomentsScrubberController scrubberController = fastScrollMixin;
      // When the controller's flag is set, the scrubber adapter's scale is the list width divided
      // by a dimension. For example, a 1080 px list and a 360 px dimension give 3.0.
      if (scrubberController.backgroundExecutor.get()) {
        float scale = (float) scrubberController.recyclerView.getWidth()
            / scrubberController.resources.getDimension(2131558502);
        scrubberController.adapter.scale = scale;
      }
      // Coach marks use adapter ids below zero, derived from their type.
      long adapterId = -1000L + coachType;
      // Type 1 gets id -999 and type 4 gets id -996, so each coach mark type has its own fixed id.
      CoachMarkViewModel coachMark;
      switch (coachType) {
        case 1:
          coachMark = new CoachMarkViewModel(adapterId, coachType, "Swipe_Coachmark.json",
              2131820701, 2131820696, android.R.color.white);
          break;
        case 2:
          coachMark = new CoachMarkViewModel(adapterId, coachType, "Timelapse_Coachmark.json",
              2131820702, 2131820696, 2131492871);
          break;
        case 3:
          coachMark = new CoachMarkViewModel(adapterId, coachType, "Face_Coachmark.json",
              2131820698, 2131820696, 2131492871);
          break;
        case 4:
          coachMark = new CoachMarkViewModel(adapterId, coachType, "CaptureRate_Coachmark.json",
              2131820695, 2131820696, 2131492871);
          break;
        default:
          throw new Error("Invalid coach type.");
      }
      // Stored by type so that dismissCoachmark can find and remove the same object.
      adapter.coachMarks.put(coachType, coachMark);
      adapter.sortedMoments.add(coachMark);
    }
  }

  public final void suppressBestAllCoachmark() {
    // Integer.MAX_VALUE is the value that trackActionAndMaybeShowCoachmark treats as already
    // shown. The counter stops there and is never incremented past it.
    sharedPreferences.edit().putInt(BEST_ALL_ACTION_COUNT_KEY, Integer.MAX_VALUE).apply();
  }

  private final void showFilterCoachmark() {
    // Filter coachmark should only show up once.
    if (!sharedPreferences.getBoolean(FILTER_COACHMARK_DISPLAYED_KEY, false)) {
      eventBus.post(new ShowFilterFeatureHighlightEvent());
      sharedPreferences.edit().putBoolean(FILTER_COACHMARK_DISPLAYED_KEY, true).apply();
    }
  }

  private final void trackActionAndMaybeShowCoachmark() {
    HatsSurvey survey = hatsSurvey;
    // Every action counts toward the survey, but a survey request is built only when the survey is
    // ready and a random draw falls below the configured hit rate. For example, a rate of 0.1
    // passes about one action in ten.
    survey.actionCount++;
    if (survey.ready
        && survey.random.nextFloat() < survey.hatsHitRateConfig.getFloat()) {
      Preconditions.checkNotNull((Object) survey.advertisingId);
      // A fresh id is made for each triggered request and is also written into the context string.
      survey.analyticsId = UUID.randomUUID();
      Context context = survey.fragment.getContext();
      flj request = new flj(context);
      String siteId = survey.hatsSiteIdConfig.getString();
      // The request checks run in a fixed order. A missing site id, advertising id or context
      // throws, while a context longer than 1000 characters only logs a warning.
      if (request.b != null) {
        throw new UnsupportedOperationException("Currently don't support multiple site IDs.");
      }
      if (siteId == null) {
        throw new NullPointerException("Site ID cannot be set to null.");
      }
      request.b = siteId;
      String advertisingId = survey.advertisingId;
      if (advertisingId == null) {
        throw new NullPointerException("Advertising ID was missing.");
      }
      request.c = advertisingId;
      String siteContext = String.format(Locale.US,
          "actionsBeforeSurveyTriggered=%d, analyticsId=%s, appVersion=%s",
          Integer.valueOf(survey.actionCount), survey.analyticsId, survey.getAppVersion());
      if (siteContext == null) {
        throw new NullPointerException("Site context was missing.");
      }
      if (siteContext.length() > 1000) {
        Log.w("HatsLibDownloadRequest", "Site context was longer than 1000 chars, please trim it down.");
      }
      request.e = siteContext;
      if (request.f) {
        throw new IllegalStateException("Cannot reuse Builder instance once instantiated");
      }
      request.f = true;
      if (request.b == null) {
        request.b = "-1";
      }
      if (request.c == null) {
        throw new NullPointerException("Advertising ID was missing.");
      }
      fhw.a(new fli(request));
    }

    // Example: a stored count of 6 becomes 7 and meets the threshold. If a moment is showing, the
    // highlight is posted and the count is set to MAX_VALUE. With no moments showing, later
    // actions keep counting 8, 9 and so on until one happens while moments are shown.
    int actionCount = sharedPreferences.getInt(BEST_ALL_ACTION_COUNT_KEY, 0);
    boolean showCoachmarkAfterThisAction;
    if (actionCount == Integer.MAX_VALUE) {
      // We've already displayed a coachmark and need to make sure not to show another.
      showCoachmarkAfterThisAction = false;
      // After the best/all mark is done, each action may still post the filter highlight, which
      // showFilterCoachmark limits to once.
      if (enableFilter.get()) {
        showFilterCoachmark();
      }
    } else {
      actionCount++;
      sharedPreferences.edit().putInt(BEST_ALL_ACTION_COUNT_KEY, actionCount).apply();
      showCoachmarkAfterThisAction = actionCount >= BEST_ALL_ACTION_COUNT_THRESHOLD;
    }

    // Only show mode toggle coachmark if there is at least one moment showing.
    if (showCoachmarkAfterThisAction && !momentsModel.getTimelineMoments().isEmpty()) {
      if (enableFilter.get()) {
        showFilterCoachmark();
      } else {
        eventBus.post(new ShowBestAllFeatureHighlightEvent());
      }
      suppressBestAllCoachmark();
    }
  }

  private final void dismissCoachmark(int coachMarkType) {
    MomentDetails coachMark = (MomentDetails) adapter.coachMarks.get(coachMarkType);
    // Dismissing a type that is not showing does nothing.
    if (coachMark != null) {
      adapter.coachMarks.remove(Integer.valueOf(coachMarkType));
      adapter.sortedMoments.remove(coachMark);
    }
  }

  /**
   * Requests the storage permission, then saves the moment.
   *
   * @param moment - Moment to share
   */
  private final void shareMoment(final Moment moment) {
    trackActionAndMaybeShowCoachmark();
    ListenableFuture permissionRequest = permissionHelper
        .requestPermissions(
        storagePermissions);

    // The action is counted before the permission request, so it counts even if permission is
    // later refused.
    Futures.addCallback(permissionRequest, new SingleMomentSaveCallback(this, moment), mainExecutor);
  }

  /**
   * @param moment - Moment to delete
   */
  private final void deleteMoment(Moment moment) {
    trackActionAndMaybeShowCoachmark();
    // Simulate simple deletion for case where it is configured.
    if (simulateMomentDeletionConfig.get()) {
      // The simulated path only drops the card from the adapter's map and sorted list. No discard
      // snackbar is shown and no interaction is stored.
      int position = adapter.findPosition(moment.getMomentId());
      if (position == -1) {
        L.e(TAG, "Could not find moment position while simulating delete, ignoring");
      } else {
        Preconditions.checkState(Threads.isMainThread());
        if (position < 0 || position >= adapter.getItemCount()) {
          L.e("links.moment.adapter", "Position %d is out of range for deletion (%d items)",
              Integer.valueOf(position), Integer.valueOf(adapter.getItemCount()));
          throw new IllegalArgumentException("Moment position out of range");
        }
        MomentListItem item = adapter.getMomentAt(position);
        Preconditions.checkNotNull(item);
        // The active moment is cleared with position -1 first, so the adapter keeps no active
        // moment that has left the list.
        if (adapter.activeMoment == item) {
          adapter.setActivePosition(-1);
        }
        MomentId id = item.getMetadata().getMomentId();
        adapter.momentsById.remove(id);
        adapter.sortedMoments.removeItemAt(position);
      }
    } else {
      startPendingDiscard(new MomentSelection(this, moment));
    }
  }

  /**
   * Trigger a full rebind / redraw of all the moments managed by this activity.
   */
  public final void refreshMoments() {
    if (bakeryServiceClient.isBound()) {
      MomentsViewAdapter adapter = this.adapter;
      // Diffs by moment id. With current ids {A, B} and new ids {B, C}, A goes to
      // onMomentIdChanged, C goes to onMomentChanged, and B is left alone.
      List moments = momentsModel.getFilteredMoments();
      Preconditions.checkState(Threads.isMainThread());
      try {
        // beginUpdates and endUpdates bracket the batch, and the finally block makes endUpdates
        // run even when a handler throws.
        adapter.beginUpdates();
        // Both id sets are taken as immutable copies before any adapter call.
        ImmutableSet currentIds = ImmutableSet.copyOf(adapter.momentsById.keySet());
        ImmutableSet newIds = ImmutableSet.copyOf(Iterables.transform((Iterable) moments,
            (Function) candidate -> ((Moment) candidate).getMomentId()));
        Iterator iterator = Sets.difference(currentIds, newIds).iterator();
        while (iterator.hasNext()) {
          adapter.onMomentIdChanged((MomentId) iterator.next());
        }
        Set addedIds = Sets.difference(newIds, currentIds);
        for (Moment moment : (Iterable<Moment>) Iterables.filter(moments,
            candidate -> MomentsViewAdapter.containsMoment(addedIds, (Moment) candidate))) {
          adapter.onMomentChanged(moment);
        }
      } finally {
        adapter.endUpdates();
      }
      recyclerView.setVisibility(View.VISIBLE);
    } else {
      // When unbound, the list is hidden but keeps its layout space.
      recyclerView.setVisibility(View.INVISIBLE);
    }
  }

  public final void updateMomentsState() {
    if (momentsModel.isStarted()) {
      MomentFilter filter = momentsModel.getFilter();
      if (!filter.equals(lastMomentsFilter)) {
        lastMomentsFilter = filter;
        eventBus.post(new EmptyStateChangedEvent());
      }

      // An empty visible list turns transparent and drops coach mark type 1. Otherwise type 1 is
      // offered, and type 4 as well once the grace period has passed.
      if (adapter.getVisibleCount() == 0) {
        recyclerView.setAlpha(0.0f);
        dismissCoachmark(1);
      } else {
        recyclerView.setAlpha(1.0f);
        showCoachmark(1);
        // Two days after the first startup, show the capture rate coach mark.
        if (sharedPreferences.contains("linksPrefsStartupTimestamp")) {
          long startupTime =
              sharedPreferences.getLong("linksPrefsStartupTimestamp", 0);
          // Example: with a startup time T, type 4 appears only after T + 172,800,000 ms.
          if (System.currentTimeMillis() > startupTime + startupGracePeriod) {
            showCoachmark(4);
          }
        }
      }

      if (!bottomSheetEnabled) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      }

      updateFabVisibility();

      // Uses the full item count rather than the visible count above, so the chip hides only when
      // the adapter holds no items at all.
      if (adapter.getItemCount() == 0) {
        newMomentsChip.hide();
      }
    }
  }

  public final void updateFabVisibility() {
    if (adapter.getVisibleCount() == 0) {
      fab.hide();
    } else {
      // The button shows only when there are visible items, the sheet is enabled, the action menu
      // is available, the sheet is collapsed and the scrubber is not being dragged. In every other
      // case it is collapsed and hidden.
      final boolean filterMenuCollapsed = bottomSheetEnabled &&
          momentActionHelper.isAvailable()
          && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED;

      if (!filterMenuCollapsed || fastScrollMixin.dragging) {
        fab.setExpanded(false);
        fab.hide();
      } else {
        fab.show();
      }

      // With a peek height, the button is lifted by a dimension; with none, it rests at 0.
      if (bottomSheetBehavior.getPeekHeight() == 0) {
        fab.setTranslationY(0);
      } else {
        fab.setTranslationY(-getResources().getDimension(2131558486));
      }

    }
  }

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((FragmentBinder) component).inject(this);
  }

  public final void openFilterMenu() {
    fab.hide();
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    // Opening the menu counts as showing the filter highlight, so showFilterCoachmark will not
    // post it afterwards.
    sharedPreferences.edit().putBoolean(FILTER_COACHMARK_DISPLAYED_KEY, true).apply();
  }

  public final void showSnackbarWithAction(final String message,
      final int length,
      final SnackbarDismissCallback dismissCallback,
      final String actionText,
      final View.OnClickListener clickListener) {

    SnackbarWrapper snackbar = snackbarManager.make(message, length);
    // ClearCurrentCallback wraps the caller's callback. With a null callback, no callback is
    // added.
    if (dismissCallback != null) {
      snackbar.addCallback(
          new ClearCurrentCallback(this, snackbar, dismissCallback));
    }

    // An action needs both non-empty text and a listener; if either is missing, the snackbar shows
    // a plain message.
    if (!TextUtils.isEmpty(actionText) && clickListener != null) {
      snackbar.setAction(actionText, clickListener);
    }
    showSnackbar(snackbar);
  }

  private final void showSnackbar(final SnackbarWrapper snackbar) {
    // Replaces the tracked snackbar without dismissing the one tracked before.
    activeSnackbar = snackbar;
    activeSnackbar.show();
  }

  private final void dismissSnackbar() {
    if (activeSnackbar != null) {
      activeSnackbar.dismiss();
      activeSnackbar = null;
    }
  }

  private final void updateSnackbarForConnectivity() {
    // Shown only when the camera is CONNECTED but is not the active connection, and only if no
    // other snackbar is tracked. Otherwise it is dismissed only when it is the tracked one, which
    // leaves other snackbars alone.
    if (currentCamera != null
        && currentCamera.connectionState() == ConnectionState.CONNECTED
        && !currentCamera.isActiveConnection()) {
      if (activeSnackbar == null) {
        showSnackbar(discardSnackbar);
      }
    } else {
      if (discardSnackbar.equals(activeSnackbar)) {
        dismissSnackbar();
      }
    }
  }

  public final void startPendingDiscard(MomentSelection m) {
    if (pendingDiscard != null) {
      commitPendingDiscard(pendingDiscard);
      pendingDiscard = null;
    }
    pendingDiscard = m;
    // Hide the selected moments until the discard is committed or undone.
    MomentSelection selection = pendingDiscard;
    selection.fragment.momentsModel.markPendingDeletes(ImmutableList.copyOf(Iterables.transform((Iterable) selection.moments,
        (Function) candidate -> ((Moment) candidate).getMomentId())));
    // Example: with trash recovery on, one moment uses the singular text and three moments use the
    // plural text with 3 filled in. With it off, a separate pair of texts is used.
    int size = selection.moments.size();
    String message = selection.fragment.enableTrashRecovery.get().booleanValue()
        ? size == 1
            ? selection.fragment.getString(2131821392)
            : selection.fragment.getString(2131821393, Integer.valueOf(size))
        : size == 1
            ? selection.fragment.getString(2131821391)
            : selection.fragment.getString(2131821390, Integer.valueOf(size));
    // DismissCallback gets this selection, and the action tap goes to DiscardMomentListener.
    showSnackbarWithAction(message,
        5000,
        new DismissCallback(this, m),
        res.getString(2131821389),
        new DiscardMomentListener(this));

    ProtoBuilder protoBuilder = getInteractionBuilder();
    String sessionId = null;
    // Session data is attached only when the selection has a moment set; otherwise the request is
    // reported with a null session id.
    if (pendingDiscard.moment != null) {
      // Starts the analytics trail for the discard event.
      protoBuilder.a(MomentsHomeListener.buildMomentProto(pendingDiscard.moment));
      SessionSummary sessionSummary = pendingDiscard.moment.getProto();
      if (sessionSummary != null) {
        protoBuilder.a(sessionSummary);
      }
      sessionId = pendingDiscard.moment.getSessionId();
    }
    analyticsReporter.report((DeviceState) (GeneratedMessageLite) protoBuilder.g(),
        AnalyticsEvent.APP_DISCARD_MOMENT_REQUEST, sessionId);
  }

  public final void commitPendingDiscard(MomentSelection m) {
    for (final Moment moment : (List<Moment>) m.moments) {
      // Each moment gets its own started report, interaction write and succeeded report. Then its
      // id is passed to onMomentIdChanged.
      final MomentId id = moment.getMomentId();
      ProtoBuilder protoBuilder = m.fragment.getInteractionBuilder();
      String sessionId = null;
      // The session fields depend on the pending discard's moment, so this reads
      // m.fragment.pendingDiscard while it is still set; onPause and startPendingDiscard clear it
      // only after this method returns.
      if (m.fragment.pendingDiscard.moment != null) {
        protoBuilder.a(MomentsHomeListener.buildMomentProto(moment));
        SessionSummary sessionSummary = moment.getProto();
        if (sessionSummary != null) {
          protoBuilder.a(sessionSummary);
        }
        sessionId = m.fragment.pendingDiscard.moment.getSessionId();
      }
      protoBuilder.setSaveRequest(AppBarOffsetListener.buildDeleteRequest(m.getType()));
      m.fragment.analyticsReporter.report((DeviceState) (GeneratedMessageLite) protoBuilder.g(),
          AnalyticsEvent.APP_DISCARD_MOMENT_STARTED, sessionId);

      // Execute the discard
      ChoiceMessage interaction =
          (ChoiceMessage) (GeneratedMessageLite) ((ProtoBuilder) ChoiceMessage.DEFAULT_INSTANCE.newBuilderForType())
              .setStatus(m.batch ? SaveStatus2.BULK_DELETED
                  : SaveStatus2.MANUALLY_DELETED)
              .g();
      // The interaction built above stores BULK_DELETED for batch selections and MANUALLY_DELETED
      // otherwise. Applying it returns the summary future.
      final ListenableFuture interactionSummary =
          m.fragment.momentInteractionStore.applyInteraction(id, interaction);
      // The loader runs on the direct executor as soon as the write completes, and its result
      // reaches InteractionSummaryCallback on the main executor.
      ListenableFuture fetchedSummaries =
          Futures.transformAsync(interactionSummary, new InteractionSummaryLoader(m, id), MoreExecutors.directExecutor());

      Futures.addCallback(fetchedSummaries,
          new InteractionSummaryCallback(m, id), m.fragment.mainExecutor);
      ProtoBuilder protoBuilder1 = m.fragment.getInteractionBuilder()
          .a(MomentsHomeListener.buildMomentProto(moment));
      SessionSummary sessionSummary = moment.getProto();
      if (sessionSummary != null) {
        protoBuilder1.a(sessionSummary);
      }
      protoBuilder1.setSaveRequest(AppBarOffsetListener.buildDeleteRequest(m.getType()));
      // The succeeded report is sent right after the write is submitted and does not wait on the
      // futures above.
      m.fragment.analyticsReporter.report((DeviceState) (GeneratedMessageLite) protoBuilder1.g(),
          AnalyticsEvent.APP_DISCARD_MOMENT_SUCCEEDED, moment.getSessionId());
      m.fragment.adapter.onMomentIdChanged(id);
    }
    // Set only after every moment in the selection has been handed off.
    m.committed = true;
  }

  public final void postCollapseAppBarEvent() {
    eventBus.post(new CollapseAppBarEvent());
  }

  public final ProtoBuilder getInteractionBuilder() {
    // Each call returns a new DeviceState builder that already holds the adapter's current filter
    // request, so every report carries the filter in effect.
    return ((ProtoBuilder) DeviceState
        .DEFAULT_INSTANCE.newBuilderForType())
        .a(adapter.buildFilterRequest());
  }

  /**
   * A static route to the same builder, for code that holds only the fragment.
   */
  public static ProtoBuilder createAnalyticsBuilderFor(MomentsViewFragment view) {
    return view.getInteractionBuilder();
  }
}
