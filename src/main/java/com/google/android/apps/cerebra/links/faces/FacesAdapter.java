/*
 * Backs the face grid with several id collections: person ids, per-id moment counts, grouped ids,
 * selected ids and forgotten ids. Forgotten ids are filtered out of whichever base list is shown.
 * The visible list is rebuilt on demand in getItemCount and onBindViewHolder, so positions always
 * follow the current contents of those lists. Lifecycle callbacks start and stop the moment
 * source, camera settings client, transfer binding and bus registration. Merge, forget and refresh
 * requests go to the camera settings client and finish in callbacks on the main executor, but only
 * while the client is ready and a camera is known. Selection changes are reported to the listener
 * given to attach.
 */
package com.google.android.apps.cerebra.links.faces;

import com.google.android.apps.cerebra.links.R;
import android.support.v7.widget.RecyclerView;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import unnamed.StopObserver;
import unnamed.StartObserver;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.AvatarLoadListener;
import unnamed.CameraSettingsStore;
import unnamed.CameraState3;
import unnamed.CameraStateWrapper;
import unnamed.ConfirmationHandler;
import unnamed.ConnectionState;
import unnamed.Constants;
import unnamed.DeviceState;
import unnamed.FaceManagementListener;
import unnamed.FaceMomentListener;
import unnamed.FacePersonItem;
import unnamed.FaceSource;
import unnamed.FetchPeopleCallback;
import unnamed.ForgetFacesCallback;
import unnamed.FrameInfo;
import unnamed.MergeFacesCallback;
import unnamed.MetricsMessage;
import unnamed.Moment;
import unnamed.MomentListener;
import unnamed.ReloadFacesTask;
import unnamed.SaveStatus;
import unnamed.ScrollStateListener;
import unnamed.SelectionClickListener;
import unnamed.SelectionLongClickListener;
import unnamed.TransferKey;
import unnamed.TransferServiceClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoBuilder;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

/**
 * Adapter for the list of faces.
 * <p>
 * In select mode, faces can be selected, merged and forgotten. Forgotten faces are hidden from the
 * list. Face counts are updated from incoming moments.
 */
public class FacesAdapter extends RecyclerView.Adapter implements StopObserver, StartObserver, ScrollStateListener
{
    /**
     * Per-id count of moments. Keys are only ids found in personIds when a moment arrives, and its
     * key set is the shown list when showAll is true.
     */
    public final Map faceCounts;
    /**
     * Maps a face id to its person message; onBindViewHolder drops an id from personIds when no
     * entry exists here.
     */
    public final LongSparseArray personById;
    /**
     * Extra ids bound to a face id; they follow the face's own id in the list each item receives.
     */
    public final LongSparseArray groupedIds;
    /**
     * Order here sets grid positions when showAll is false.
     */
    public final List personIds;
    public final List selectedIds;
    /**
     * Ids hidden from the grid. hideFaces adds to it, and selectFaces takes an id back out.
     */
    public final List forgottenIds;
    @Inject @MainLooper public Handler handler;
    @Inject @MainLooper public Executor mainExecutor;
    @Inject public MomentSource momentSource;
    @Inject public AnalyticsReporter analyticsReporter;
    @Inject public CameraSettingsStore cameraServiceClient;
    @Inject public TransferServiceClient transferServiceClient;
    @Inject public EventBus bus;
    public boolean firstLoad;
    public boolean showAll;
    public boolean selectMode;
    public FaceManagementListener callbacks;
    public ConfirmationHandler selectListener;
    public Activity activity;
    /**
     * Latest camera state from the bus, null until the first update. Merge, forget and refresh
     * only log a warning while it is null.
     */
    public CameraState3 camera;
    private final MomentListener momentListener;

    @Inject public FacesAdapter() {
        this.faceCounts = new HashMap();
        this.personById = new LongSparseArray();
        this.groupedIds = new LongSparseArray();
        this.personIds = new ArrayList();
        this.selectedIds = new ArrayList();
        this.forgottenIds = new ArrayList();
        this.firstLoad = true;
        this.showAll = false;
        this.selectMode = false;
        this.momentListener = new FaceMomentListener(this);
    }

    /**
     * Builds a fresh list and subtracts forgotten ids on every call. For example, personIds
     * [1,2,3] with forgottenIds [2] gives 2.
     */
    @Override
    public final int getItemCount() {
        final List list = this.showAll ?
                new ArrayList(this.faceCounts.keySet()) : new ArrayList(this.personIds);
        list.removeAll(this.forgottenIds);
        return list.size();
    }

    public final int getSelectedCount() {
        return this.selectedIds.size();
    }

    @Override
    public final void onStart() {
        // The source is started before the listener is added; onStop removes the listener and then
        // stops the source.
        this.momentSource.start();
        this.momentSource.addListener(this.momentListener);
        this.cameraServiceClient.initializeWithCallback(this.activity,
                new ReloadFacesTask(this));
        this.transferServiceClient.bind(this.activity);
        // Registering on the bus is what lets onCameraChanged receive updates until onStop.
        this.bus.register(this);
    }

    @Override
    public final void onStop() {
        this.cameraServiceClient.initialize(this.activity);
        this.transferServiceClient.unbind(this.activity);
        this.bus.unregister(this);
        this.momentSource.removeListener(this.momentListener);
        this.momentSource.stop();
    }

    /**
     * Keeps the previous state so a refresh runs only on a change from a known non-connected state
     * to connected. The first update after start (previous null) never refreshes, and neither does
     * a repeated connected update.
     */
    @Subscribe public void onCameraChanged(final CameraStateWrapper cameraStateWrapper) {
        final CameraState3 camera = this.camera;
        this.camera = cameraStateWrapper.getState();
        if (camera != null && camera.connectionState() != ConnectionState.CONNECTED && this.camera
                .connectionState() == ConnectionState.CONNECTED) {
            this.refreshNow();
        }
    }

    /**
     * Must run before the adapter is used: setSelectMode and the selection methods call callbacks,
     * and onCreateViewHolder passes activity to each holder. Registering with the lifecycle
     * delivers onStart and onStop.
     */
    public final void attach(final CommonActivity activity,
                             final FaceManagementListener callbacks,
                             final ConfirmationHandler selectListener) {
        this.callbacks = callbacks;
        this.selectListener = selectListener;
        this.activity = activity;
        activity.lifecycle.register(this);
    }

    public final void setSelectMode(final boolean selectMode) {
        // The new mode is reported through callbacks. Leaving select mode clears the selection,
        // and every change rebinds all items so holders switch between selected, unselected and
        // normal states.
        if (this.selectMode != selectMode) {
            this.callbacks.onLoadingChanged(this.selectMode = selectMode);
            if (!this.selectMode) {
                this.selectedIds.clear();
            }
            this.notifyDataSetChanged();
        }
    }

    public final void mergeFaces(final List list, final ImmutableList list2) {
        if (this.cameraServiceClient.isReady() && this.camera != null) {
            // The logged message is built with list.size(), so merging three ids records 3; the
            // same message goes to the result callback with both lists.
            final DeviceState deviceState =
                    (DeviceState) (GeneratedMessageLite) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                            .ak(((ProtoBuilder) FrameInfo.DEFAULT_INSTANCE
                                    .newBuilderForType())
                                    .L((long) list.size())).g();
            this.analyticsReporter.logEvent(deviceState,
                    AnalyticsEvent.APP_FACE_MANAGEMENT_MERGE_STARTED, null);
            // The callback runs on the main executor, so it can change adapter state and notify
            // the view.
            Futures.addCallback(this.cameraServiceClient.setListEntry(this.camera.deviceAddress(), list),
                    new MergeFacesCallback(this, list, deviceState, list2), this.mainExecutor);
            return;
        }
        // When the client is not ready or no camera is known, the request is dropped with only a
        // warning.
        L.w("links.settings.face_list", "Trying to merge items after stop.");
    }

    public final void forgetFaces(final ImmutableList list) {
        if (this.cameraServiceClient.isReady() && this.camera != null) {
            // As in mergeFaces, the logged message is built with the count of ids to forget and is
            // passed on to the result callback.
            final DeviceState deviceState =
                    (DeviceState) (GeneratedMessageLite) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
                            .al(((ProtoBuilder) FrameInfo.DEFAULT_INSTANCE
                                    .newBuilderForType())
                                    .L((long) list.size())).g();
            this.analyticsReporter.logEvent(deviceState,
                    AnalyticsEvent.APP_FACE_MANAGEMENT_FORGET_STARTED, null);
            Futures.addCallback(this.cameraServiceClient.setList(this.camera.deviceAddress(), list),
                    new ForgetFacesCallback(this, list, deviceState), this.mainExecutor);
            return;
        }
        L.w("links.settings.face_list", "Trying to forget items after stop.");
    }

    public final void refreshNow() {
        // The current time is handed on to the fetch callback through refreshFromLens.
        this.refreshFromLens(System.currentTimeMillis());
    }

    public final void refreshFromLens(final long n) {
        if (this.cameraServiceClient.isReady() && this.camera != null) {
            Futures.addCallback(this.cameraServiceClient.setInt(this.camera.deviceAddress(), 20),
                    new FetchPeopleCallback(this, n), this.mainExecutor);
            return;
        }
        L.w("links.settings.face_list", "Trying to refresh from lens after stop.");
    }

    /**
     * Only moments whose source is NONE are counted. Each face id already in personIds is
     * incremented from 0 if absent; for example, faces [7,7,9] with only 7 known leave {7=2}.
     * Unknown ids are skipped, and the whole view is rebound afterwards.
     */
    public final void onMomentEvent(final Moment moment) {
        if (moment.getSource() == SaveStatus.NONE) {
            for (final Long n : (Collection<Long>) moment.getFaces()) {
                if (this.personIds.contains(n)) {
                    final Map faceCounts = this.faceCounts;
                    final Long value = n;
                    final Integer value2 = (faceCounts.get(n) == null) ? Integer.valueOf(0) :
                            (Integer) this.faceCounts.get(n);
                    faceCounts.put(value,
                            value2 + 1);
                }
            }
            this.callbacks.onViewStateChanged(this.getItemCount(), this.getConnectionState());
            this.notifyDataSetChanged();
        }
    }

    /**
     * list2 mirrors the visible list, so each removal is notified at the position the view holds
     * then, and later positions shift the same way. For example, visible [1,2,3] hiding [1,3]
     * removes index 0, then index 1. Already-forgotten ids are skipped.
     */
    public final void hideFaces(final ImmutableList list) {
        final List list2 = new ArrayList(this.personIds);
        list2.removeAll(this.forgottenIds);
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final long longValue = (Long) iterator.next();
            if (!this.forgottenIds.contains(longValue)) {
                this.forgottenIds.add(longValue);
                // The long is boxed here, so remove(Object) is chosen rather than removal by
                // index; the same holds for the list2 removal below.
                this.selectedIds.remove(longValue);
                this.notifyItemRemoved(list2.indexOf(longValue));
                list2.remove(longValue);
            }
        }
        this.callbacks.onSelectionChanged(this.selectedIds.size());
        this.callbacks.onViewStateChanged(this.getItemCount(), this.getConnectionState());
    }

    public final void selectFaces(final ImmutableList list) {
        for (final Object item : list) {
            final long longValue = (Long) item;
            // Already selected ids are skipped; a visible id gets a one-item change so it rebinds
            // as selected. Both callbacks run even when nothing changed.
            if (!this.selectedIds.contains(longValue)) {
                this.selectedIds.add(longValue);
                // The id is taken out of forgottenIds before its position is looked up, so a
                // hidden face becomes visible again when selected: it comes back as an inserted item.
                final boolean wasHidden = this.forgottenIds.remove(longValue);
                final List list2 = new ArrayList(this.personIds);
                list2.removeAll(this.forgottenIds);
                if (wasHidden) {
                    this.notifyItemInserted(list2.indexOf(longValue));
                } else {
                    this.notifyItemRangeChanged(list2.indexOf(longValue),
                            1);
                }
            }
        }
        this.callbacks.onSelectionChanged(this.selectedIds.size());
        this.callbacks.onViewStateChanged(this.getItemCount(), this.getConnectionState());
    }

    public final ConnectionState getConnectionState() {
        // Without camera state, the connection counts as disconnected.
        if (this.camera == null) {
            return ConnectionState.DISCONNECTED;
        }
        return this.camera.connectionState();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder aib, final int n) {
        final FaceViewHolder faceViewHolder = (FaceViewHolder) aib;
        // Positions at or beyond the visible count are ignored. The list is then rebuilt the same
        // way as in getItemCount so n points at the same id.
        if (n < this.getItemCount()) {
            final List list =
                    this.showAll ? new ArrayList(this.faceCounts.keySet()) : new ArrayList(this.personIds);
            list.removeAll(this.forgottenIds);
            final MetricsMessage metricsMessage = (MetricsMessage) this.personById.get(
                    (long) list.get(n));
            // An id with no person entry is removed from personIds and the holder is left unbound.
            if (metricsMessage == null) {
                L.e("links.settings.face_list", "Person ID %d is in the list, but has no matching" + " person entry.", list.get(n));
                this.personIds.remove(list.get(n));
                return;
            }
            // This value is the id used for selection checks and for the grouped-id lookup.
            final long timestampMillis = metricsMessage.timestampMillis;
            if (this.selectMode) {
                if (this.selectedIds.contains(timestampMillis)) {
                    faceViewHolder.setState(Constants.FACE_STATE_SELECTED);
                } else {
                    faceViewHolder.setState(Constants.FACE_STATE_UNSELECTED);
                }
            } else {
                faceViewHolder.setState(Constants.FACE_STATE_NORMAL);
            }
            // With no camera known, 0 is used as the device id.
            final long n2 = (this.camera == null) ? 0L : this.camera.deviceId();
            final ArrayList list2 = new ArrayList<>();
            // The item's ids start with the face's own id and then any grouped ids; for example,
            // face 5 grouped with [8,9] gives [5,8,9].
            list2.add(Long.valueOf(timestampMillis));
            if (this.groupedIds.get(timestampMillis) != null) {
                list2.addAll((Collection) this.groupedIds.get(timestampMillis));
            }
            final TransferKey create =
                    TransferKey.create(n2, metricsMessage, this.transferServiceClient,
                            this.mainExecutor);
            final FacePersonItem facePersonItem =
                    new FacePersonItem(this, timestampMillis, list2);
            faceViewHolder.itemView.setOnClickListener(new SelectionClickListener(faceViewHolder,
                    facePersonItem));
            faceViewHolder.itemView.setOnLongClickListener(new SelectionLongClickListener(faceViewHolder,
                    facePersonItem));
            // When the transfer client is not binding, the item is removed instead of having an
            // avatar loaded.
            if (!create.getTransferServiceClient().isBinding()) {
                facePersonItem.removePerson();
            } else {
                // Loads the avatar image into the view, picking options that match its scale type.
                final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                final RequestBuilder requestBuilder = Glide.with(faceViewHolder.activity).asBitmap().load((Object) create)
                        .apply(requestOptions).listener(new AvatarLoadListener(faceViewHolder, facePersonItem));
                final ImageView imageView = faceViewHolder.avatar;
                requestBuilder.into(imageView);
                FaceSource from = FaceSource.forNumber(create.getPerson().count);
                // An unknown source number maps to UNKNOWN, which leaves all three source badges
                // hidden.
                if (from == null) {
                    from = FaceSource.UNKNOWN;
                }
                if (faceViewHolder.showManageFacesBadges.get()) {
                    faceViewHolder.faceSource = from;
                    // The action button shows only in the normal state, so setState must run
                    // before this; at most one of the three source badges is visible.
                    faceViewHolder.actionButton.setVisibility((faceViewHolder.state == Constants.FACE_STATE_NORMAL) ? View.VISIBLE : View.INVISIBLE);
                    faceViewHolder.lensBadge.setVisibility((from == FaceSource.LENS) ? View.VISIBLE : View.GONE);
                    faceViewHolder.manualBadge.setVisibility((from == FaceSource.MANUAL_TRIGGER) ? View.VISIBLE : View.GONE);
                    faceViewHolder.gphotosBadge.setVisibility((from == FaceSource.GPHOTOS) ? View.VISIBLE : View.GONE);
                }
                // Faces are numbered from 1 by adapter position, so the first cell is described
                // with 1.
                faceViewHolder.avatar.setContentDescription(faceViewHolder.res.getString(
                        R.string.manage_faces_avatar_content_description,
                        new Object[]{Integer.valueOf(faceViewHolder.getAdapterPosition() + 1)}));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Uses the attached activity, so attach must run before the first layout.
        return new FaceViewHolder(this.activity, LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.faces_avatar_item, viewGroup, false));
    }
}
