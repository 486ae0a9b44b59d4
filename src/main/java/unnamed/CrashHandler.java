/*
 * Uncaught-exception handler that turns a crash into a recorded health metric before handing it
 * on. When the controller is enabled, it builds a crash report and may first write it to the
 * private "primes_crash" file. It wraps the report in a HealthMetric with an optional extension,
 * flushes any pending startup events and records the metric. It may also notify a crash callback.
 * The heap-dump file deletions run whenever no exception is thrown before them, even when the
 * controller is disabled, and the finally block runs after any failure.
 */
package unnamed;

import android.os.StrictMode;

import java.io.FileOutputStream;
import java.io.IOException;

final class CrashHandler implements Thread.UncaughtExceptionHandler {
	private final CrashMetricService controller;
	public final Thread.UncaughtExceptionHandler defaultHandler;

	CrashHandler(CrashMetricService crashController, Thread.UncaughtExceptionHandler defaultHandler) {
		this.controller = crashController;
		this.defaultHandler = defaultHandler;
	}

	@Override
	public final void uncaughtException(Thread thread, Throwable t) {
		StrictMode.ThreadPolicy oldPolicy = null;
		FileOutputStream fileOutputStream = null;
		try {
			if (controller.isEnabled()) {
				if (controller.persistCrashStats) {
					// Writing to disk here would break a strict-mode disk policy; the previous
					// policy is kept and restored in finally.
					oldPolicy = StrictMode.allowThreadDiskWrites();
					try {
						// Mode 0 (private) truncates the file, and it is flushed before the report
						// is built, so an empty file remains if createCrashReport throws.
						fileOutputStream = ((AbstractLoader) controller).application.openFileOutput("primes_crash", 0);
						fileOutputStream.flush();
					} catch (IOException e) {
						PrimesUtil.logWarn("CrashMetricService", "IO failure creating empty file.");
					}
				}
				CrashReport crashInfo = controller.createCrashReport(thread.getName(), t);
				// The report is written only if the file was opened; an open failure just skips
				// persisting.
				if (controller.persistCrashStats && fileOutputStream != null) {
					try {
						fileOutputStream.write(crashInfo.toByteArray());
					} catch (IOException e) {
						PrimesUtil.logWarn("CrashMetricService", "IO failure storing crash.");
					}
				}
				ProtoBuilder builder = ((ProtoBuilder) HealthMetric.DEFAULT_INSTANCE
						.newBuilderForType())
						.setCrashReport(crashInfo);
				// If the extension provider throws, the failure is logged and the crash is still
				// recorded without an extension.
				if (controller.metricExtensionProvider != null) {
					try {
						EmptyMessage7 extension = controller.metricExtensionProvider.getMetricExtension();
						if (extension != null) {
							builder.setMetricExtension(extension);
						}
					} catch (Exception e) {
						PrimesUtil.logWarnWithThrowable("CrashMetricService",
								"Exception while getting crash metric extension!", e, new Object[0]);
					}
				}
				CrashMetricService crashControllerImpl = controller;
				// getAndSet(false) shares the flag with ResumeInitTask, so the startup event pair
				// is recorded once whichever runs first.
				if (crashControllerImpl.startupEventsPending.getAndSet(false)) {
					crashControllerImpl.recordEvent(PrimesEvent.PRIMES_CRASH_MONITORING_INITIALIZED,
							crashControllerImpl.initData);
					crashControllerImpl.recordEvent(PrimesEvent.PRIMES_FIRST_ACTIVITY_LAUNCHED, null);
				}
				controller.recordMetric((HealthMetric) (GeneratedMessageLite) builder.build());
				if (!controller.isShutdown && controller.callbackOnCrash) {
					CrashCallback callback = controller.crashCallback;
					NamedString componentName = controller.activeComponentName;
					callback.onCrash();
				}
			}
			// These deletions also run when the controller is disabled.
			PrimesUtil.deletePrimesHprof(((AbstractLoader) controller).application);
			PrimesUtil.deletePrimesMhd(((AbstractLoader) controller).application);
		} catch (Exception e) {
			PrimesUtil.logWarnWithThrowable("CrashMetricService", "Failed to record crash.", e, new Object[0]);
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					PrimesUtil.logWarn("CrashMetricService", "Could not close file.");
				}
			}
			if (oldPolicy != null) {
				StrictMode.setThreadPolicy(oldPolicy);
			}
			// The crash is always passed on to the previous handler
			if (this.defaultHandler != null) {
				this.defaultHandler.uncaughtException(thread, t);
			}
		}
	}
}
