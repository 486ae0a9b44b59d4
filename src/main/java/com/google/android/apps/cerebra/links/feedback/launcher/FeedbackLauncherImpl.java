/*
 * Sends two kinds of report through a feedback client obtained from GoogleApiFactory.
 * onFeedbackReady starts an interactive feedback flow, and onDataCollected turns crash log files
 * into silent crash reports. Crash logs become one queued FeedbackData each, and
 * submitQueuedReport drains that queue one report per call, reposting itself on the main handler
 * every five seconds while entries remain. Both paths build their options in buildFeedbackOptions,
 * which turns data items and attachments into product data and file attachments, then adds the
 * in-app log buffer. When saveLogs is on, it also copies each attachment into a cache folder and
 * zips that folder to the public Documents directory.
 */
package com.google.android.apps.cerebra.links.feedback.launcher;

import android.app.ApplicationErrorReport;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.FeedbackClient;
import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.feedback.LogOptions;
import com.google.android.gms.feedback.ThemeSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import unnamed.CameraState3;
import unnamed.FirmwareVersion;
import unnamed.FeedbackData;
import unnamed.FeedbackDataCallback;
import unnamed.ProductBinaryData;
import unnamed.ProductStringData;
import unnamed.LauncherErrorListener;
import unnamed.SilentFeedbackErrorHandler;
import unnamed.HatsEligibilityChecker;
import unnamed.ProtoUtil;
import unnamed.PathUtil;
import unnamed.ZipUtil;
import unnamed.BooleanConfig;
import unnamed.GoogleApi;
import unnamed.ParcelReader;
import unnamed.GoogleApiFactory;
import unnamed.FeedbackParams;
import unnamed.FileUtil;
import android.support.v4.content.res.ResourcesCompat;
import com.google.common.base.Preconditions;

@Singleton
public class FeedbackLauncherImpl implements FeedbackDataCallback {
    /**
     * Guards onFeedbackReady so that only one interactive launch starts; this class sets it but
     * never clears it, and the field is public.
     */
    public boolean launchInProgress;

    @ApplicationContext
    @Inject
    public Context context;

    @Inject
    public HatsEligibilityChecker gmsCoreUtil;

    @MainLooper
    @Inject
    public Handler mainHandler;

    @Inject
    public PathUtil pathUtil;

    @Named("saveLogs")
    @Inject
    public BooleanConfig saveLogs;

    @Inject
    public ZipUtil zipUtil;
    /**
     * Created on first use by either send path and reused after that.
     */
    private FeedbackClient feedbackClient;
    
    /**
     * Wiped and recreated by buildFeedbackOptions only when saveLogs is on, and written into by
     * addLogAttachment under the same flag.
     */
    private File feedbackLogDir;

    /**
     * Crash reports waiting to be sent silently, in arrival order, with one entry per readable log
     * file; the callbacks check ProtoUtil.isMainThread before touching it.
     */
    private Queue<FeedbackData> pendingReports = new LinkedList<>();

    @Inject
    public FeedbackLauncherImpl() {
    }

    /**
     * A null or empty log list, or a failed eligibility check, only logs and queues nothing; the
     * firmware version is attached only when a camera state is given.
     */
    @Override
    public final void onDataCollected(CameraState3 firmwareCameraState, List crashLogs) {
        Preconditions.checkState(ProtoUtil.isMainThread());
        if (crashLogs == null || crashLogs.isEmpty()) {
            L.e("links.feedback", "Crash report requested, but no crash logs found.");
        } else if (!this.gmsCoreUtil.checkEligibility()) {
            L.w("links.feedback", "Crash report log requested, but GMS core version is not supported.");
        } else {
            FirmwareVersion firmwareVersion = firmwareCameraState != null ? firmwareCameraState.currentFirmwareVersion() : null;
            // Read before adding, so only a call that finds the queue idle starts sending; if a
            // drain is already running, its delayed repost picks up the new entries.
            boolean isEmpty = this.pendingReports.isEmpty();
            for (File logFile : (List<File>) crashLogs) {
                ProductBinaryData attachment = null;
                // A file that can't be read is logged and skipped, and the remaining files are
                // still queued.
                try {
                    attachment = ProductBinaryData.create(logFile.getName(), "text/plain", ByteBuffer.wrap(FileUtil.toByteArray(logFile)));
                } catch (IOException e) {
                    L.e("links.feedback", e, "Failed to read crash log file: %s.", logFile.getName());
                }
                if (attachment != null) {
                    FeedbackData pendingReport = new FeedbackData();
                    pendingReport.setFeedbackTopic("Lens Crash Report");
                    if (firmwareVersion != null) {
                        pendingReport.setFirmwareVersion(firmwareVersion);
                    }
                    pendingReport.setAttachments(Collections.singletonList(attachment));
                    this.pendingReports.add(pendingReport);
                }
            }
            // If every file failed to read, the queue is still empty and submitQueuedReport only
            // logs that. Example: three readable logs on an idle queue send the first now and the
            // other two at five-second intervals.
            if (isEmpty) {
                submitQueuedReport("LENS_CRASH", "Lens crash silent report");
            }
        }
    }

    @Override
    public final void onFeedbackReady(FeedbackData feedbackData) {
        Preconditions.checkState(ProtoUtil.isMainThread());
        // A call that arrives while a launch is in progress is dropped, and its data is not
        // queued.
        if (!this.launchInProgress) {
            this.launchInProgress = true;
            if (this.feedbackClient == null) {
                this.feedbackClient = GoogleApiFactory.getClient(this.context);
            }
            // The category depends on hasRequiredIds, and the failure listener, which is handed
            // this instance, is attached to what startFeedback returns.
            this.feedbackClient.startFeedback(buildFeedbackOptions(feedbackData.hasRequiredIds() ? "MOMENT_FEEDBACK_REPORT" : "DOGFOOD_FEEDBACK_REPORT_ANDROID", null, feedbackData)).addFailureListener(new LauncherErrorListener(this));
        }
    }

    /**
     * Builds the options for one report. A null reportDescription leaves FeedbackParams' own
     * description in place. feedbackData and its two lists must be non-null, since both are
     * iterated.
     */
    private final FeedbackOptions buildFeedbackOptions(String category, String reportDescription, FeedbackData feedbackData) {
        if (this.saveLogs.get()) {
            // Each build starts from an empty log folder, so the zip below holds only this
            // report's files.
            this.feedbackLogDir = new File(this.context.getCacheDir(), "feedback_logs/");
            this.pathUtil.deleteRecursively(this.feedbackLogDir);
            this.feedbackLogDir.mkdir();
        }
        int feedbackSize = 0;
        String packageName = this.context.getApplicationContext().getPackageName();
        // The tag is the package name, a dot, then the category: "com.example.app" and
        // "LENS_CRASH" give "com.example.app.LENS_CRASH", and the builder is presized to exactly
        // that length.
        String categoryTag = new StringBuilder(String.valueOf(packageName).length() + 1 + String.valueOf(category).length()).append(packageName).append(".").append(category).toString();
        FeedbackParams feedbackOptionsBuilder = new FeedbackParams();
        feedbackOptionsBuilder.categoryTag = categoryTag;
        if (reportDescription != null) {
            feedbackOptionsBuilder.description = reportDescription;
        }
        ThemeSettings themeSettings = new ThemeSettings();
        themeSettings.a = 0;
        // The colour is resolved with a null theme, so theme attributes are not applied to it.
        themeSettings.b = ResourcesCompat.getColor(this.context.getResources(), 2131492969, null);
        feedbackOptionsBuilder.themeSettings = themeSettings;
        for (ProductStringData product : (List<ProductStringData>) feedbackData.getDataItems()) {
            // Keys and values must be non-null, since getBytes is called on both before they are
            // stored.
            feedbackSize += product.getKey().getBytes().length + product.getValue().getBytes().length;
            String key = product.getKey();
            String value = product.getValue();
            feedbackOptionsBuilder.checkNotBuilt(false);
            feedbackOptionsBuilder.productSpecificData.putString(key, value);
        }
        for (ProductBinaryData product2 : (List<ProductBinaryData>) feedbackData.getAttachments()) {
            feedbackSize += addLogAttachment(product2, feedbackOptionsBuilder);
        }
        // The in-app log buffer is added after the caller's attachments, so it also lands in the
        // saved log folder when saveLogs is on.
        writeLogcatAttachment(feedbackOptionsBuilder);
        if (this.saveLogs.get()) {
            File[] listFiles = this.feedbackLogDir.listFiles();
            // listFiles returns null if the folder can't be listed, and an empty folder produces
            // no zip.
            if (listFiles != null && listFiles.length > 0) {
                // The zip always gets the same name in the shared Documents directory, whatever
                // the report.
                File zipFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "feedback_logs.zip");
                // A zipping error is only logged, and the options are still built and returned.
                try {
                    File logDir = this.feedbackLogDir;
                    Preconditions.checkState(logDir.exists());
                    Preconditions.checkState(logDir.isDirectory());
                    L.i("links.common.zip", "Zipping files in '%s' to '%s'", logDir.getAbsolutePath(), zipFile.getAbsolutePath());
                    ZipUtil.zipFiles(Arrays.asList(logDir.listFiles()), zipFile);
                } catch (IOException e) {
                    L.e("links.feedback", e, "Error zipping feedback logs.");
                }
            }
        }
        // Starts from a fresh ApplicationErrorReport and chains the FeedbackOptions static calls,
        // carrying over the description, product data, category tag, file attachments, theme
        // settings and the params' two remaining options; every other argument is null or false.
        return FeedbackOptions.d(FeedbackOptions.a(FeedbackOptions.b(FeedbackOptions.a(FeedbackOptions.a(FeedbackOptions.a(
                FeedbackOptions.a(FeedbackOptions.c(FeedbackOptions.a(FeedbackOptions.b(FeedbackOptions.a(FeedbackOptions.a(
                FeedbackOptions.a(new FeedbackOptions(new ApplicationErrorReport()), (Bitmap) null)), (String) null),
                feedbackOptionsBuilder.description), feedbackOptionsBuilder.productSpecificData), feedbackOptionsBuilder.categoryTag),
                feedbackOptionsBuilder.fileTeleporters), false), feedbackOptionsBuilder.themeSettings), (LogOptions) null),
                feedbackOptionsBuilder.extraOption), (ParcelReader) null), feedbackOptionsBuilder.finalOption);
    }

    /**
     * Copies L's buffered log into memory and attaches it as "links_logcat" with type text/plain,
     * returning its size, or 0 when the buffer is empty. The writer is closed on both paths, and
     * any throwable is rethrown after closing.
     */
    private final int writeLogcatAttachment(FeedbackParams feedbackOptionsBuilder) {
        int feedbackSize = 0;
        StringWriter logcatStringWriter = new StringWriter();
        PrintWriter printWriter = null;
        try {
            printWriter = new PrintWriter(logcatStringWriter);
            L.writeLogBuffer(printWriter);
            printWriter.close();
            // Only zero versus non-zero matters here: an empty buffer adds no attachment.
            long logByteLength = (long) logcatStringWriter.getBuffer().length();
            if (logByteLength == 0) {
                L.w("links.feedback", "No logcat output to attach.");
            } else {
                feedbackSize = addLogAttachment(ProductBinaryData.create("links_logcat", "text/plain", ByteBuffer.wrap(logcatStringWriter.toString().getBytes())), feedbackOptionsBuilder);
            }
            return feedbackSize;
        } catch (Throwable th) {
            if (printWriter != null) {
                printWriter.close();
            }
            throw th;
        }
    }

    private final int addLogAttachment(ProductBinaryData attachment, FeedbackParams feedbackOptionsBuilder) {
        // Size is the name's bytes plus the whole backing array: a 10-character ASCII name over
        // 1,000 data bytes gives 1,010. array() throws for a buffer without an accessible backing
        // array, so attachments must wrap heap arrays, as ByteBuffer.wrap does.
        int feedbackSize = attachment.getFileName().getBytes().length + attachment.getDataBytes().array().length;
        String fileName = attachment.getFileName();
        String mimeType = attachment.getMimeType();
        byte[] data = attachment.getDataBytes().array();
        feedbackOptionsBuilder.checkNotBuilt(false);
        // The attachment is added for sending before any local copy is tried, so a failed save
        // doesn't drop it.
        feedbackOptionsBuilder.fileTeleporters.add(new FileTeleporter(data, mimeType, fileName));
        if (this.saveLogs.get()) {
            File savedAttachment = this.feedbackLogDir;
            Preconditions.checkState(attachment.getDataBytes().hasArray());
            FileOutputStream fileOutputStream = null;
            try {
                // The copy is named after the attachment, so if two attachments in one report
                // share a name, only the last one stays on disk.
                File savedFile = new File(savedAttachment, attachment.getFileName());
                fileOutputStream = new FileOutputStream(savedFile);
                fileOutputStream.write(attachment.getDataBytes().array());
            } catch (IOException e) {
                L.e("links.feedback", e, "Error saving log file: %s", attachment.getFileName());
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e2) {
                        L.e("links.feedback", e2, "Error closing save file: %s", attachment.getFileName());
                    }
                }
            }
        }
        return feedbackSize;
    }

    /**
     * Sends at most one queued report per call, silently, then reschedules itself while entries
     * remain. An empty queue only logs. The same category and description are reused for every
     * report in one drain.
     */
    public final void submitQueuedReport(String category, String reportDescription) {
        if (!this.pendingReports.isEmpty()) {
            FeedbackData queuedFeedback = this.pendingReports.poll();
            // This check only logs; building and sending go on either way.
            if (queuedFeedback == null || queuedFeedback.getAttachments() == null || queuedFeedback.getAttachments().isEmpty()) {
                L.e("links.feedback", "No crash log file found.");
            }
            FeedbackOptions feedbackOptions = buildFeedbackOptions(category, reportDescription, queuedFeedback);
            if (this.feedbackClient == null) {
                this.feedbackClient = GoogleApiFactory.getClient(this.context);
            }
            // Failures go to SilentFeedbackErrorHandler; nothing waits for the result before the
            // next send is scheduled.
            this.feedbackClient.sendSilentFeedback(feedbackOptions).addFailureListener(new SilentFeedbackErrorHandler());
        } else {
            L.e("links.feedback", "Queued feedback requested, but the queue is empty.");
        }
        if (!this.pendingReports.isEmpty()) {
            // The lambda keeps the same category and description, so a later onDataCollected that
            // finds the queue non-empty joins this drain instead of starting another.
            this.mainHandler.postDelayed(() -> submitQueuedReport(category, reportDescription), 5000L);
        }
    }
}
