/*
 * Static setters that each assign one dependency or config object to a field of a filter,
 * moment-view, swipe, scheduling or service class, with no null checks and no return value. No
 * setter reads any field, so calls can come in any order, and a repeated call replaces the stored
 * value. Many names are overloaded by target type, and Java picks the overload from the target's
 * static type at compile time. When none of the typed overloads fits and an Object overload
 * exists, that one is used and its cast checks the real class at run time.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.faces.FaceManagementIntentHelper;
import com.google.android.apps.cerebra.links.faces.FacesAdapter;
import com.google.android.apps.cerebra.links.feedback.FeedbackIntentHelper;
import com.google.android.apps.cerebra.links.hats.HatsSurvey;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.moment.controller.GalleryUtil;
import com.google.android.apps.cerebra.links.moment.controller.MomentSourceExporter;
import com.google.android.apps.cerebra.links.moment.filter.FilterMenu;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.moment.scheduler.RendererExportScheduler;
import com.google.android.apps.cerebra.links.moment.swipe.BaseSwipeRenderer;
import com.google.android.apps.cerebra.links.moment.swipe.DeleteSwipeRenderer;
import com.google.android.apps.cerebra.links.moment.swipe.SwipeItemTouchHelper;
import com.google.android.apps.cerebra.links.moment.view.CoachMarkViewHolder;
import com.google.android.apps.cerebra.links.moment.view.MomentBadgeManager;
import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewAdapter;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewController;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;
import com.google.android.apps.cerebra.links.moment.view.RecyclerMomentScheduler;
import com.google.android.apps.cerebra.links.permissions.PermissionHelper;
import com.google.android.apps.cerebra.links.snackbar.SnackbarManager;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.common.eventbus.EventBus;

/**
 * Static field-injection helpers for the moment views, filter menu and services.
 * Targets typed as Object are cast to their concrete class on assignment.
 */
public class MomentsFieldInjector
{
    public static void setFacesAdapter(FilterMenu target, FacesAdapter value)
    {
        target.facesAdapter = value;
    }

    /**
     * FaceManagementClickListener reads filterMenu.intentHelper and then its intentProvider on
     * every click. A non-null helper therefore has to be set here before the first such click, or
     * that click throws NullPointerException.
     */
    public static void setIntentHelper(FilterMenu target, FaceManagementIntentHelper value)
    {
        target.intentHelper = value;
    }

    /**
     * The config object itself is stored, not a boolean taken from it; setEnablePetFilter below
     * works the same way for its own field.
     */
    public static void setEnableFaceFilter(FilterMenu target, BooleanConfig value)
    {
        target.enableFaceFilter = value;
    }

    public static void setEnablePetFilter(FilterMenu target, BooleanConfig value)
    {
        target.enablePetFilter = value;
    }

    public static void setMomentRendererFactory(BakeryService target, MomentRendererHolder value)
    {
        target.momentRendererFactory = value;
    }

    /**
     * The scheduler arrives as Object and is cast. A value of another class throws
     * ClassCastException before the field is written, while null passes the cast and is stored.
     */
    public static void setRendererExportScheduler(BakeryService target, Object value)
    {
        target.rendererExportScheduler = (RendererExportScheduler) value;
    }

    public static void setMomentSource(BakeryService target, MomentSource value)
    {
        target.momentSource = value;
    }

    /**
     * setMainExecutor also has overloads for MomentViewHolder, MomentsViewAdapter and
     * MomentsViewFragment, plus an Object one for RendererExportScheduler. This one is picked when
     * the target's static type is BakeryService.
     */
    public static void setMainExecutor(BakeryService target, Executor value)
    {
        target.mainExecutor = value;
    }

    public static void setNotificationManager(BakeryService target, NotificationManager value)
    {
        target.notificationManager = value;
    }

    public static void setAnalyticsReporter(BakeryService target, AnalyticsReporter value)
    {
        target.analyticsReporter = value;
    }

    /**
     * setBus has overloads for BakeryService, SwipeItemTouchHelper, CoachMarkViewHolder and
     * MomentViewHolder but none taking Object. A target whose static type fits none of them does
     * not compile.
     */
    public static void setBus(BakeryService target, EventBus value)
    {
        target.bus = value;
    }

    /**
     * setRes also has an Object overload that casts to BaseSwipeRenderer, so a BakeryService held
     * in an Object variable reaches that overload instead of this one.
     */
    public static void setRes(BakeryService target, ResourceHelper value)
    {
        target.res = value;
    }

    public static void setMomentInteractionStore(BakeryService target, MomentInteractionStore value)
    {
        target.momentInteractionStore = value;
    }

    public static void setNotificationFactory(BakeryService target, NotificationBuilderFactory value)
    {
        target.notificationFactory = value;
    }

    /**
     * setMomentsModel is overloaded for BakeryService, MomentsViewController and
     * MomentsViewFragment. Each overload writes only its own target's field, so each target needs
     * its own call.
     */
    public static void setMomentsModel(BakeryService target, MomentModel value)
    {
        target.momentsModel = value;
    }

    public static void setSimulateMomentDeletionConfig(BakeryService target, BooleanConfig value)
    {
        target.simulateMomentDeletionConfig = value;
    }

    /**
     * The RendererExportScheduler setters from here take the target as Object and cast it. A
     * target of another class throws ClassCastException, and a null target passes the cast and
     * then throws NullPointerException on the field write, both only at run time.
     */
    public static void setGalleryGifExporter(Object target, MomentSourceExporter value)
    {
        ((RendererExportScheduler) target).galleryGifExporter = value;
    }

    public static void setGalleryVideoExporter(Object target, MomentSourceExporter value)
    {
        ((RendererExportScheduler) target).galleryVideoExporter = value;
    }

    public static void setGalleryVideoHqExporter(Object target, MomentSourceExporter value)
    {
        ((RendererExportScheduler) target).galleryVideoHqExporter = value;
    }

    public static void setGalleryMicrovideoExporter(Object target, MomentSourceExporter value)
    {
        ((RendererExportScheduler) target).galleryMicrovideoExporter = value;
    }

    /**
     * The gallery exporters fill five separate fields, the Hq variants included, and nothing stops
     * the same exporter from being passed to more than one of them.
     */
    public static void setGalleryMicrovideoHqExporter(Object target, MomentSourceExporter value)
    {
        ((RendererExportScheduler) target).galleryMicrovideoHqExporter = value;
    }

    /**
     * Cache warming gets its own exporter field here, while RecyclerMomentScheduler has a separate
     * enableCacheWarming flag set by setEnableCacheWarming.
     */
    public static void setCacheWarmingExporter(Object target, MomentSourceExporter value)
    {
        ((RendererExportScheduler) target).cacheWarmingExporter = value;
    }

    /**
     * Reached only when the target's static type matches none of the typed setMainExecutor
     * overloads; the cast then requires a RendererExportScheduler.
     */
    public static void setMainExecutor(Object target, Executor value)
    {
        ((RendererExportScheduler) target).mainExecutor = value;
    }

    /**
     * setSettingsManager also has typed overloads for MomentsViewAdapter and MomentsViewFragment,
     * so this cast applies only when neither fits the target's static type.
     */
    public static void setSettingsManager(Object target, SettingsStore value)
    {
        ((RendererExportScheduler) target).settingsManager = value;
    }

    /**
     * The raw Provider is stored as is and get() is not called here, so this setter creates no
     * reporter.
     */
    public static void setMomentRenderEventReporterProvider(Object target,
            Provider value)
    {
        ((RendererExportScheduler) target).momentRenderEventReporterProvider = value;
    }

    /**
     * The cast accepts a BaseSwipeRenderer or any subclass of it, and other classes throw
     * ClassCastException. The typed setRes overloads win whenever the target's static type matches
     * them.
     */
    public static void setRes(Object target, ResourceHelper value)
    {
        ((BaseSwipeRenderer) target).res = value;
    }

    /**
     * Casts to DeleteSwipeRenderer, so an object that is not one fails here. A target declared as
     * MomentsViewFragment reaches the typed overload further down instead.
     */
    public static void setEnableTrashRecovery(Object target, BooleanConfig value)
    {
        ((DeleteSwipeRenderer) target).enableTrashRecovery = value;
    }

    /**
     * Left and right renderers go to separate fields with no check between them, so one listener
     * can be stored in both.
     */
    public static void setLeftSwipeRenderer(SwipeItemTouchHelper target, SwipeDrawListener value)
    {
        target.leftSwipeRenderer = value;
    }

    public static void setRightSwipeRenderer(SwipeItemTouchHelper target, SwipeDrawListener value)
    {
        target.rightSwipeRenderer = value;
    }

    public static void setBus(SwipeItemTouchHelper target, EventBus value)
    {
        target.bus = value;
    }

    public static void setBus(CoachMarkViewHolder target, EventBus value)
    {
        target.bus = value;
    }

    /**
     * Both MomentBadgeManager setters cast the target, so any other class fails at run time, not
     * compile time. The manager itself is handed to a MomentViewHolder through
     * setMomentBadgeManager.
     */
    public static void setEnableFamiliarFaceBadge(Object target, BooleanConfig value)
    {
        ((MomentBadgeManager) target).enableFamiliarFaceBadge = value;
    }

    public static void setHelpIntentHelper(Object target, HelpIntentHelper value)
    {
        ((MomentBadgeManager) target).helpIntentHelper = value;
    }

    /**
     * Each MomentViewHolder config setter stores one BooleanConfig object and reads nothing from
     * it.
     */
    public static void setEnableDebugOverlayConfig(MomentViewHolder target, BooleanConfig value)
    {
        target.enableDebugOverlayConfig = value;
    }

    public static void setEnableMomentSignalsOverlayConfig(MomentViewHolder target, BooleanConfig value)
    {
        target.enableMomentSignalsOverlayConfig = value;
    }

    public static void setScaleToFitConfig(MomentViewHolder target, BooleanConfig value)
    {
        target.scaleToFitConfig = value;
    }

    public static void setEnableFeedbackSelectorFlowConfig(MomentViewHolder target, BooleanConfig value)
    {
        target.enableFeedbackSelectorFlowConfig = value;
    }

    public static void setEnableMissedMomentFeedback(MomentViewHolder target, BooleanConfig value)
    {
        target.enableMissedMomentFeedback = value;
    }

    public static void setEnableAspectRatioPlaygroundConfig(MomentViewHolder target, BooleanConfig value)
    {
        target.enableAspectRatioPlaygroundConfig = value;
    }

    public static void setEnableShareMomentRawDataConfig(MomentViewHolder target, BooleanConfig value)
    {
        target.enableShareMomentRawDataConfig = value;
    }

    public static void setEnableMomentSaveExplanationConfig(MomentViewHolder target, BooleanConfig value)
    {
        target.enableMomentSaveExplanationConfig = value;
    }

    public static void setBufferDurationMillis(MomentViewHolder target, BooleanConfig value)
    {
        target.bufferDurationMillis = value;
    }

    public static void setGlide(MomentViewHolder target, ImageLoadStarter value)
    {
        target.glide = value;
    }

    public static void setMomentSource(MomentViewHolder target, MomentSource value)
    {
        target.momentSource = value;
    }

    public static void setMainExecutor(MomentViewHolder target, Executor value)
    {
        target.mainExecutor = value;
    }

    /**
     * setMainHandler also exists for MomentsViewAdapter, while RecyclerMomentScheduler takes its
     * Handler through setHandler.
     */
    public static void setMainHandler(MomentViewHolder target, Handler value)
    {
        target.mainHandler = value;
    }

    public static void setBus(MomentViewHolder target, EventBus value)
    {
        target.bus = value;
    }

    public static void setAnalyticsReporter(MomentViewHolder target, AnalyticsReporter value)
    {
        target.analyticsReporter = value;
    }

    public static void setRes(MomentViewHolder target, ResourceHelper value)
    {
        target.res = value;
    }

    /**
     * The manager arrives as Object and is cast before the write. Null is stored, and an object of
     * another class throws ClassCastException.
     */
    public static void setMomentBadgeManager(MomentViewHolder target, Object value)
    {
        target.momentBadgeManager = (MomentBadgeManager) value;
    }

    public static void setMainExecutor(MomentsViewAdapter target, Executor value)
    {
        target.mainExecutor = value;
    }

    public static void setMainHandler(MomentsViewAdapter target, Handler value)
    {
        target.mainHandler = value;
    }

    public static void setAppEngineFactory(MomentsViewAdapter target, AppEngineFactory value)
    {
        target.appEngineFactory = value;
    }

    public static void setMomentPlayerFactory(MomentsViewAdapter target, MomentPlayerFactory value)
    {
        target.momentPlayerFactory = value;
    }

    public static void setLottiePlayer(MomentsViewAdapter target, LottiePlayer value)
    {
        target.lottiePlayer = value;
    }

    public static void setSettingsManager(MomentsViewAdapter target, SettingsStore value)
    {
        target.settingsManager = value;
    }

    /**
     * The controller receives only a moment source and a moments model from this class, and the
     * fragment gets the controller itself through setViewController.
     */
    public static void setMomentSource(MomentsViewController target, MomentSource value)
    {
        target.momentSource = value;
    }

    public static void setMomentsModel(MomentsViewController target, MomentModel value)
    {
        target.momentsModel = value;
    }

    /**
     * The MomentsViewFragment setters run from here to setEnableFilter, and none depends on
     * another, so the fragment can be filled in any order.
     */
    public static void setPermissionHelper(MomentsViewFragment target, PermissionHelper value)
    {
        target.permissionHelper = value;
    }

    public static void setFeedbackIntentHelper(MomentsViewFragment target, FeedbackIntentHelper value)
    {
        target.feedbackIntentHelper = value;
    }

    public static void setViewController(MomentsViewFragment target, MomentsViewController value)
    {
        target.viewController = value;
    }

    public static void setSwipeItemTouchHelper(MomentsViewFragment target, SwipeItemTouchHelper value)
    {
        target.swipeItemTouchHelper = value;
    }

    public static void setAnalyticsReporter(MomentsViewFragment target, AnalyticsReporter value)
    {
        target.analyticsReporter = value;
    }

    public static void setMainExecutor(MomentsViewFragment target, Executor value)
    {
        target.mainExecutor = value;
    }

    public static void setBakeryServiceClient(MomentsViewFragment target, BakeryController value)
    {
        target.bakeryServiceClient = value;
    }

    public static void setCameraServiceClient(MomentsViewFragment target, CameraSettingsStore value)
    {
        target.cameraServiceClient = value;
    }

    /**
     * The fragment's adapter is a MomentsViewAdapter. Its own executor, handler, factories, player
     * and settings store come through the MomentsViewAdapter setters above.
     */
    public static void setAdapter(MomentsViewFragment target, MomentsViewAdapter value)
    {
        target.adapter = value;
    }

    /**
     * Cast to ActiveMomentTracker on write: null is stored, and another class throws
     * ClassCastException.
     */
    public static void setRecyclerActivator(MomentsViewFragment target, Object value)
    {
        target.recyclerActivator = (ActiveMomentTracker) value;
    }

    /**
     * The object stored here is the same type that setHandler and setEnableCacheWarming at the end
     * cast their target to, so one instance can be passed to all three.
     */
    public static void setRecyclerScheduler(MomentsViewFragment target, Object value)
    {
        target.recyclerScheduler = (RecyclerMomentScheduler) value;
    }

    public static void setSharedPreferences(MomentsViewFragment target, SharedPreferences value)
    {
        target.sharedPreferences = value;
    }

    public static void setGmsCoreUtil(MomentsViewFragment target, HatsEligibilityChecker value)
    {
        target.gmsCoreUtil = value;
    }

    public static void setRes(MomentsViewFragment target, ResourceHelper value)
    {
        target.res = value;
    }

    public static void setStorageUtil(MomentsViewFragment target, LowStorageChecker value)
    {
        target.storageUtil = value;
    }

    public static void setZipUtil(MomentsViewFragment target, ZipUtil value)
    {
        target.zipUtil = value;
    }

    public static void setCacheStore(MomentsViewFragment target, CacheStore value)
    {
        target.cacheStore = value;
    }

    /**
     * The fragment keeps its own momentSource, separate from the controller's and the view
     * holders', and each must be set with its own call.
     */
    public static void setMomentSource(MomentsViewFragment target, MomentSource value)
    {
        target.momentSource = value;
    }

    public static void setSettingsManager(MomentsViewFragment target, SettingsStore value)
    {
        target.settingsManager = value;
    }

    public static void setHatsSurvey(MomentsViewFragment target, HatsSurvey value)
    {
        target.hatsSurvey = value;
    }

    public static void setSnackbarManager(MomentsViewFragment target, SnackbarManager value)
    {
        target.snackbarManager = value;
    }

    public static void setFileProviderProxy(MomentsViewFragment target, FeedbackFileUriProvider value)
    {
        target.fileProviderProxy = value;
    }

    public static void setMomentInteractionStore(MomentsViewFragment target, MomentInteractionStore value)
    {
        target.momentInteractionStore = value;
    }

    public static void setGalleryUtil(MomentsViewFragment target, GalleryUtil value)
    {
        target.galleryUtil = value;
    }

    public static void setFastScrollMixin(MomentsViewFragment target, MomentsScrubberController
            value)
    {
        target.fastScrollMixin = value;
    }

    public static void setMomentsModel(MomentsViewFragment target, MomentModel value)
    {
        target.momentsModel = value;
    }

    public static void setSimulateMomentDeletionConfig(MomentsViewFragment target, BooleanConfig value)
    {
        target.simulateMomentDeletionConfig = value;
    }

    public static void setEnableRankedView(MomentsViewFragment target, BooleanConfig value)
    {
        target.enableRankedView = value;
    }

    /**
     * Same option name as the DeleteSwipeRenderer setter above, but this overload writes the
     * fragment's field and needs no cast.
     */
    public static void setEnableTrashRecovery(MomentsViewFragment target, BooleanConfig value)
    {
        target.enableTrashRecovery = value;
    }

    public static void setEnableFilter(MomentsViewFragment target, BooleanConfig value)
    {
        target.enableFilter = value;
    }

    /**
     * setHandler has no typed overload, so any target compiles, and the cast to
     * RecyclerMomentScheduler is the only type check.
     */
    public static void setHandler(Object target, Handler value)
    {
        ((RecyclerMomentScheduler) target).handler = value;
    }

    /**
     * Like setHandler, this casts at run time. The flag sits on the scheduler, apart from the
     * cache-warming exporter field of RendererExportScheduler.
     */
    public static void setEnableCacheWarming(Object target, BooleanConfig value)
    {
        ((RecyclerMomentScheduler) target).enableCacheWarming = value;
    }
}
