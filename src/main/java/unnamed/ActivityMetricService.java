/*
 * Feeds activity lifecycle and trim-memory signals into metric collection. The constructor wraps a
 * MetricCallback in a MetricCallbackTracker and registers it with the lifecycle manager. Shutdown
 * unregisters it, stops tracking and tears down its handler thread. Trim-memory levels are passed
 * to every listener in the callbacks map along with the app version code, and destroying any
 * activity empties that map. Every access to the map locks on the map itself.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

@TargetApi(24)
final class ActivityMetricService extends AbstractLoader implements ActivityDestroyedListener, Task {
	public final MetricCallbackTracker lifecycleCallbacks;
	private final LifecycleManager lifecycleRegistry;
	public final boolean enabled;
	/**
	 * Values are cast to TrimMemoryListener in dispatchTrimMemory, so only such listeners may be
	 * stored here; lock on the map before reading or changing it.
	 */
	public final Map callbacks = new HashMap<>();
	public final SessionManager sessionManager;
	private final int appVersion;
	public final ConfigProvider config;

	ActivityMetricService(GlobalConfig globalConfig, Application application, ExecutorSupplier defaultExecutorProvider,
			ExecutorSupplier backgroundExecutorProvider, boolean runOnStart, int deferredInitTasks,
			ConfigProvider configurationProvider, SessionManager sessionManager) {
		super(globalConfig, application, defaultExecutorProvider, backgroundExecutorProvider,
				Constants.ACTIVITY_METRIC_SERVICE_TYPE, deferredInitTasks);
		this.lifecycleRegistry = LifecycleManager.getInstance(application);
		this.enabled = runOnStart;
		this.config = (ConfigProvider) ConfigProvider.checkNotNull(configurationProvider);
		this.sessionManager = sessionManager;
		this.appVersion = AppInfo.getVersionCode(application);
		// The tracker gets the same runOnStart flag as enabled and is registered last, so
		// callbacks can arrive as soon as the constructor returns.
		this.lifecycleCallbacks = new MetricCallbackTracker(new MetricCallback(this, sessionManager), runOnStart);
		this.lifecycleRegistry.register(this.lifecycleCallbacks);
	}

	@Override
	final void onShutdown() {
		this.lifecycleRegistry.unregister(this.lifecycleCallbacks);
		MetricCallbackTracker tracker = this.lifecycleCallbacks;
		// Stopping and handler teardown happen under the tracker's lock; handler and handlerThread
		// are nulled together, so a second shutdown finds handler null and skips quitSafely.
		synchronized (tracker) {
			tracker.stopTracking();
			if (tracker.handler != null) {
				tracker.handlerThread.quitSafely();
				tracker.handlerThread = null;
				tracker.handler = null;
			}
		}
		synchronized (this.callbacks) {
			this.callbacks.clear();
		}
	}

	@Override
	public final void onBackground() {
	}

	@Override
	public final void onForeground() {
	}

	final void dispatchTrimMemory(int level) {
		synchronized (this.callbacks) {
			// The version code is read once at construction, so every listener gets the same value
			// for each level.
			for (TrimMemoryListener listener : (Collection<TrimMemoryListener>) this.callbacks.values()) {
				listener.onTrimMemory(level, this.appVersion);
			}
		}
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		// Any destroyed activity drops every listener, not only ones tied to that activity.
		synchronized (this.callbacks) {
			this.callbacks.clear();
		}
	}
}
