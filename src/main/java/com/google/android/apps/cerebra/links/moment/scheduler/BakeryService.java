/*
 * Runs moment rendering and export in a service that owns one MomentRenderer for its whole
 * lifetime. onCreate registers the service with the application's listener, acquires a renderer
 * that must already be ready, gives that renderer and a result handler bound to this service to
 * the RendererExportScheduler, and starts the moment source and model. onDestroy undoes these
 * steps. An ACTION_CANCEL_BAKING start intent flushes the scheduler's queue on the main thread.
 * The counters drive a progress notification, and finishRequest stops the service once
 * activeRequestCount returns to zero. notificationBuilder is assigned from outside and must be set
 * before updateNotification runs.
 */
package com.google.android.apps.cerebra.links.moment.scheduler;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.moment.R;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.wear.links.viewer.api.MomentRenderer;

import java.util.Locale;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AnalyticsReporter;
import unnamed.BakeryServiceListener;
import unnamed.BooleanConfig;
import unnamed.MomentInteractionStore;
import unnamed.MomentModel;
import unnamed.MomentRendererHolder;
import unnamed.MomentRequests;
import unnamed.MomentSaveResultHandler;
import unnamed.NotificationBuilderFactory;
import unnamed.ProtoUtil;
import unnamed.ResourceHelper;
import unnamed.ServiceBinder;
import com.google.common.eventbus.EventBus;
import com.google.common.base.Preconditions;

/**
 * Renders and saves Moments.
 */
public class BakeryService extends Service {
	@Inject
	public MomentSource momentSource;

	@Inject
	public MomentInteractionStore momentInteractionStore;

	@Inject
	public ResourceHelper res;

	@Inject
	public EventBus bus;

	@Inject
	public NotificationManager notificationManager;

	@Inject
	public NotificationBuilderFactory notificationFactory;

	@MainLooper
	@Inject
	public Executor mainExecutor;

	@Inject
	public RendererExportScheduler rendererExportScheduler;

	@Inject
	public MomentRendererHolder momentRendererFactory;

	@Inject
	public MomentModel momentsModel;

	@Inject
	@Named("simulateMomentDeletionConfig")
	public BooleanConfig simulateMomentDeletionConfig;

	@Inject
	public AnalyticsReporter analyticsReporter;

	/**
	 * Every onBind call returns this one binder, which wraps this service.
	 */
	private final IBinder binder = new ServiceBinder(this);

	/**
	 * completedCount and totalCount set the notification's progress bar and its "n of m" text, and
	 * onCreate resets both to zero.
	 */
	public int completedCount;

	public int totalCount;

	/**
	 * finishRequest requires this to be above zero and shuts the service down when it drops back
	 * to zero.
	 */
	public int activeRequestCount;
	/**
	 * Chooses the notification title and is cleared when the last active request finishes.
	 */
	public boolean isGalleryExport;
	private MomentRenderer renderer;
	public Notification.Builder notificationBuilder;

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {
		L.i("links.moment.bakery.s", "onCreate()");
		((BakeryServiceListener) MomentRequests.getComponent(getApplicationContext())).onServiceReady(this);
		this.renderer = this.momentRendererFactory.acquire();
		// If the acquired renderer is not ready, an IllegalStateException aborts onCreate.
		Preconditions.checkState(this.renderer.isReady());
		// The scheduler renders through this same renderer and reports each export's result to a
		// handler bound to this service.
		this.rendererExportScheduler.renderer = this.renderer;
		this.rendererExportScheduler.exportListener = new MomentSaveResultHandler(this);
		this.momentSource.start();
		this.momentsModel.start();
		this.totalCount = 0;
		this.completedCount = 0;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			String action = intent.getAction();
			// The action must match exactly; a null or different action just falls through to the
			// superclass's return value.
			boolean intentMatchesStopService = action != null && String.valueOf(action).equals("ACTION_CANCEL_BAKING") ? true : false;
			if (intentMatchesStopService) {
				L.i("links.moment.bakery.s", "Received stop intent: %s", intent.toString());
				// flushQueue must be called on the main thread, so a stop intent handled on any
				// other thread fails here.
				Preconditions.checkState(ProtoUtil.isMainThread());
				this.rendererExportScheduler.flushQueue();
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		L.i("links.moment.bakery.s", "onDestroy()");
		this.momentsModel.clearSaving();
		this.momentsModel.stop();
		this.renderer.dispose();
		this.renderer = null;
		// The scheduler is reset after the renderer is disposed, and its renderer reference is
		// cleared so it no longer points at the disposed instance.
		this.rendererExportScheduler.resetScheduler();
		this.rendererExportScheduler.renderer = null;
		this.momentSource.stop();
	}

	public final void incrementCompleted() {
		this.completedCount++;
		updateNotification();
	}

	public final void updateNotification() {
		String contentText = this.res.getString(R.string.notification_bakery_message);
		// With totalCount 3 and completedCount 1 the message is formatted with 2 and 3, so it
		// counts the item now being processed. With a total of 0 or 1 the text is left empty.
		if (this.totalCount > 1) {
			contentText = String.format(Locale.getDefault(), contentText,
					Integer.valueOf(this.completedCount + 1), Integer.valueOf(this.totalCount));
			this.notificationBuilder.setContentText(contentText);
		} else {
			this.notificationBuilder.setContentText("");
		}
		// The maximum is totalCount and the current value is completedCount, and the progress bar
		// is determinate.
		this.notificationBuilder.setProgress(this.totalCount, this.completedCount, false);
		if (this.isGalleryExport) {
			this.notificationBuilder.setContentTitle(this.res.getString(R.string.export_notification_gallery_title));
		} else {
			this.notificationBuilder.setContentTitle(this.res.getString(R.string.notification_bakery_title));
		}
		// The same notification id is posted every time, so each update replaces the previous
		// notification.
		this.notificationManager.notify(1, this.notificationBuilder.build());
	}

	public final void finishRequest() {
		// Calling finishRequest more often than requests were started throws instead of letting
		// the count go negative.
		Preconditions.checkState(this.activeRequestCount > 0);
		this.activeRequestCount--;
		if (this.activeRequestCount == 0) {
			this.isGalleryExport = false;
			// On the last request the renderer's caches are compacted, the foreground notification
			// is removed, and the service stops itself.
			this.renderer.compactCaches();
			stopForeground(true);
			stopSelf();
		}
	}
}
