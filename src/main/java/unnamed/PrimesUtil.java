/*
 * Static helpers for a performance-monitoring library on Android. They set up its initialization
 * executors and can defer init until an activity is resumed. They build startup trace spans,
 * flatten span trees into trace event arrays and condense stack traces. Much of the code converts
 * Android HealthStats snapshots into HealthStatsProto messages and diffs two such messages field
 * by field, leaving a field unset whenever its result is absent or zero. Other helpers resolve
 * feature flags into a PrimesFlags value, schedule a logging job, name heap dump files, and pick
 * top nodes or walk an object graph breadth-first using visited flags kept on the nodes
 * themselves.
 */
package unnamed;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.health.HealthStats;
import android.os.health.TimerStat;
import android.util.Log;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The constructor has no access modifier, so instances can only be made inside this package;
 * nearly every helper is static and needs no instance.
 */
public class PrimesUtil {
    public ServiceFactory primaryFactory;
    public ServiceFactory secondaryFactory;

    PrimesUtil() {
    }

    /**
     * Must run on the main thread, because ThreadUtil.checkMainThread is called before anything
     * else. The lifecycle manager is looked up for the application and passed, together with every
     * supplier and the primary executor config, into the new DataProviderImpl.
     */
    public DataProvider create(Application app, ModuleProvider moduleProvider, ExecutorSupplier scheduledExecutorSupplier, ExecutorSupplier primarySchedulerSupplier, ExecutorConfig primaryExecutorConfig, ExecutorSupplier secondarySupplier) {
        ThreadUtil.checkMainThread();
        LifecycleManager lifecycleManager = LifecycleManager.getInstance(app);
        return new DataProviderImpl(app, primaryExecutorConfig, moduleProvider, scheduledExecutorSupplier, primarySchedulerSupplier,
            secondarySupplier, lifecycleManager);
    }

    /**
     * Only status codes 3, 4 and 5 count as encrypted. When the device policy service is
     * unavailable the status is taken as 0, so the result is false rather than an exception.
     */
    public static boolean isStorageEncrypted(Application app) {
        boolean z = false;
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) app.getSystemService("device_policy");
        int cD = devicePolicyManager == null ? 0 : devicePolicyManager.getStorageEncryptionStatus();
        if (cD == 3 || cD == 4 || cD == 5) {
            z = true;
        }
        return z;
    }

    /**
     * With a callback, the runnable is wrapped in a RunnableTask and submitted to the given
     * executor service, and the same runnable is also handed to Preconditions.postDelayed with a
     * 7000 ms delay. With a null callback it runs at once on the calling thread, after a
     * warning-level log line.
     */
    static void runUntracked(ResultCallback2 resultCallback2, ResultListener resultListener, LifecycleManager lifecycleManager, ExecutorService executorService, Runnable runnable, ExecutorSupplier executorSupplier) {
        if (resultCallback2 != null) {
            executorService.submit(new RunnableTask(lifecycleManager, runnable, resultCallback2, resultListener,
                executorSupplier));
            Preconditions.postDelayed(runnable, 7000L);
            return;
        }
        log(5, "PrimesInit", "Primes instant initialization", new Object[0]);
        runnable.run();
    }

    /**
     * The supplier is only consulted when the callback exists and asks for init after resume,
     * thanks to the short-circuit &&. Its value is cast to Boolean, so a supplier of any other
     * type throws ClassCastException. When either test fails, including a null callback, the task
     * runs immediately on the calling thread.
     */
    static void executeTask(LifecycleManager lifecycleManager, Runnable runnable, ResultCallback2 resultCallback, ResultListener resultListener, ExecutorSupplier executorSupplier) {
        boolean z = resultCallback != null && resultCallback.shouldInitAfterResumed();
        log(5, "PrimesInit", "initAfterResumed: %b", new Object[] {Boolean.valueOf(z)});
        if (z && ((Boolean) executorSupplier.get()).booleanValue()) {
            log(5, "PrimesInit", "scheduling Primes-init task", new Object[0]);
            // A fresh lifecycle-bound executor is created for this single task and registered with
            // the lifecycle manager before the task is given to it.
            createExecutor(lifecycleManager, resultListener).execute(runnable);
        } else {
            log(5, "PrimesInit", "executing Primes-init task", new Object[0]);
            runnable.run();
        }
    }

    /**
     * Forwards every argument unchanged to executeTask.
     */
    static void initWhenResumed(LifecycleManager lifecycleManager, Runnable runnable, ResultCallback2 resultCallback, ResultListener resultListener, ExecutorSupplier executorSupplier) {
        executeTask(lifecycleManager, runnable, resultCallback, resultListener, executorSupplier);
    }

    /**
     * The config's executor, thread priority and pool size are read once, at call time, and
     * captured in the ConfiguredScheduler that the supplier wraps.
     */
    static ExecutorSupplier createScheduler(ExecutorConfig executorConfig) {
        return new SchedulerSupplier(new ConfiguredScheduler(executorConfig.executor, executorConfig.threadPriority, executorConfig.poolSize));
    }

    /**
     * Registration happens before the executor is returned, so the lifecycle manager knows about
     * it before any caller can hand it a task.
     */
    static Executor createExecutor(LifecycleManager lifecycleManager, ResultListener executorListener) {
        LifecycleExecutor lifecycleExecutor = new LifecycleExecutor(lifecycleManager, executorListener);
        lifecycleManager.register(lifecycleExecutor);
        return lifecycleExecutor;
    }

    /**
     * A configured executor is returned as is. When it is null, each call creates a new
     * single-thread executor using the config's init thread priority, so callers should keep the
     * result rather than call this again.
     */
    static ExecutorService getExecutor(ExecutorConfig primesConfig) {
        return primesConfig.executor != null ? primesConfig.executor : createSingleThreadExecutor(primesConfig.initThreadPriority);
    }

    static ExecutorService createSingleThreadExecutor(int threadPriority) {
        // NamedThreadFactory gives the thread the Primes-init label and the requested priority.
        return Executors.newSingleThreadExecutor(new NamedThreadFactory("Primes-init", threadPriority));
    }

    static ScheduledExecutorService createScheduledExecutor(int threadPriority, int poolSize) {
        // Core and maximum pool size are both set to poolSize, and rejected tasks go to
        // RejectHandler instead of the executor's built-in policy.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor =
                new ScheduledThreadPoolExecutor(poolSize, new NamedThreadFactory(threadPriority), new RejectHandler());
        scheduledThreadPoolExecutor.setMaximumPoolSize(poolSize);
        return scheduledThreadPoolExecutor;
    }

    static ScheduledExecutorService createWrappedScheduler(ScheduledExecutorService scheduledExecutorService) {
        // Returns a ScheduledWrapper that pairs the given scheduler with a new TaskWrapper.
        return new ScheduledWrapper(scheduledExecutorService, new TaskWrapper((byte) 0));
    }

    static ProviderFactory createFactory() {
        return new ProviderFactoryImpl();
    }

    static ExecutorSupplier createProvider() {
        return new DefaultExecutorSupplier();
    }

    /**
     * Builds four chained phases from the current InitConfig timestamps, each phase starting where
     * the previous one ended. INIT_ALL spans initStartMs to initEndMs, and the others run
     * initStartMs→shutdownInitMs, shutdownInitMs→configsInitMs and configsInitMs→flagsInitMs. For
     * example, start 0, shutdown 5, configs 12 and flags 20 give 0–5, 5–12 and 12–20. A
     * RuntimeException is logged as a warning and null is returned.
     */
    static InitTimers getInitTimers() {
        InitTimers timers = null;
        try {
            InitConfig flags = getInitConfig();
            timers = buildInitTimers((InitTimer[]) new InitTimersBuilder()
                    .add(InitType.INIT_ALL, flags.initStartMs, flags.initEndMs)
                    .add(InitType.INIT_SHUTDOWN, flags.initStartMs, flags.shutdownInitMs)
                    .add(InitType.INIT_CONFIGS, flags.shutdownInitMs, flags.configsInitMs)
                    .add(InitType.INIT_FLAGS, flags.configsInitMs, flags.flagsInitMs)
                    .timers.toArray(new InitTimer[0]));
        } catch (RuntimeException e) {
            logWarnWithThrowable("PrimesForPrimes", "Exception getting Primes Init timers", e, new Object[0]);
        }
        return timers;
    }

    static InitTimers buildInitTimers(InitTimer[] initTimerArr) {
        // A null or empty array gives null, not an InitTimers message with no entries; otherwise
        // every timer is added in array order.
        return (initTimerArr == null || initTimerArr.length == 0)
                ? null
                : (InitTimers) (GeneratedMessageLite) ((ProtoBuilder) InitTimers.DEFAULT_INSTANCE
                        .newBuilderForType())
                        .addAllInitTimers(Arrays.asList(initTimerArr))
                        .build();
    }

    /**
     * Reads the static InitConfigs.current on every call, so a later reassignment is picked up by
     * the next getInitTimers.
     */
    static InitConfig getInitConfig() {
        return InitConfigs.current;
    }

    /**
     * The file is <process>_primeshprof in the app cache directory; the builder capacity adds 12,
     * the length of that suffix. A null context fails checkNotNull before getCacheDir runs. A
     * missing process name has already become an empty string, which gives a file named
     * _primeshprof.
     */
    static File getPrimesHprofFile(Context context) {
        Preconditions.checkNotNull((Object) context);
        File cacheDir = context.getCacheDir();
        String valueOf = String.valueOf(getProcessName(context));
        return new File(cacheDir, new StringBuilder(String.valueOf(valueOf).length() + 12).append(valueOf).append("_primeshprof").toString());
    }

    /**
     * Uses the same path that getPrimesHprofFile computes and skips the delete call when nothing
     * is there.
     */
    static void deletePrimesHprof(Context context) {
        File primesHprofFile = getPrimesHprofFile(context);
        if (primesHprofFile.exists()) {
            primesHprofFile.delete();
        }
    }

    /**
     * Same scheme as getPrimesHprofFile but with the suffix _primes_mhd.hprof, whose 17 characters
     * set the builder capacity.
     */
    static File getPrimesMhdFile(Context context) {
        Preconditions.checkNotNull((Object) context);
        File cacheDir = context.getCacheDir();
        String valueOf = String.valueOf(getProcessName(context));
        return new File(cacheDir, new StringBuilder(String.valueOf(valueOf).length() + 17).append(valueOf).append("_primes_mhd.hprof").toString());
    }

    /**
     * Removes the file named by getPrimesMhdFile, only when it exists.
     */
    static void deletePrimesMhd(Context context) {
        File primesMhdFile = getPrimesMhdFile(context);
        if (primesMhdFile.exists()) {
            primesMhdFile.delete();
        }
    }

    /**
     * Every character other than an ASCII letter, digit, dot or underscore becomes an underscore,
     * and the result is cut to at most 32 characters. For example, com.example.app:remote becomes
     * com.example.app_remote. A null name yields the empty string, so the file helpers above
     * always get a non-null, path-safe prefix.
     */
    static String getProcessName(Context context) {
        String processName = ProcessInfo.getProcessName(context);
        if (processName != null) {
            String replaceAll = processName.replaceAll("[^a-zA-Z0-9\\._]", "_");
            return replaceAll.substring(0, Math.min(32, replaceAll.length()));
        }
        return "";
    }

    static String formatMessage(String text, Object... args) {
        // With no arguments the text is returned untouched, so a literal % in it is never parsed
        // as a format specifier. With arguments, Locale.US keeps numbers in a fixed form whatever
        // the device locale. For example, ("took %d ms", 12) gives "took 12 ms".
        return (args.length == 0) ? text : String.format(Locale.US, text, args);
    }

    static void log(int level, String tag, String message, Object... args) {
        // The isLoggable check comes first, so the message is only formatted when the tag is
        // enabled at this level.
        if (Log.isLoggable(tag, level)) {
            Log.println(level, tag, formatMessage(message, args));
        }
    }

    /**
     * Only levels 5 and 6 write a line, through Log.w and Log.e with the throwable attached.
     * Levels 2 to 4 format the message and write nothing. Any other level is reported as an
     * unexpected priority at level 5 under the PrimesLog tag, without the throwable.
     */
    static void logWithThrowable(int level, String tag, Throwable throwable, String msg, Object... args) {
        if (!Log.isLoggable(tag, level)) {
            return;
        }
        switch (level) {
            case 2:
                formatMessage(msg, args);
                break;
            case 3:
                formatMessage(msg, args);
                break;
            case 4:
                formatMessage(msg, args);
                break;
            case 5:
                Log.w(tag, formatMessage(msg, args), throwable);
                break;
            case 6:
                Log.e(tag, formatMessage(msg, args), throwable);
                break;
            default:
                log(5, "PrimesLog", "unexpected priority: %d for log %s: %s",
                    Integer.valueOf(level), tag, formatMessage(msg, args));
                break;
        }
    }

    /**
     * Writes under the fixed tag Primes with no isLoggable check, so the line is emitted whatever
     * level the tag is set to.
     */
    public static void logWarning(String text, Object... args) {
        Log.w("Primes", formatMessage(text, args));
    }

    /**
     * This and the wrappers below fix the Android log priority: 2 for verbose, 3 debug, 4 info, 5
     * warn and 6 error, matching the names of the calls they make.
     */
    public static void logVerbose(String tag, String message, Object... args) {
        log(2, tag, message, args);
    }

    public static void logDebug(String tag, String message, Object... args) {
        log(3, tag, message, args);
    }

    /**
     * Routed through logWithThrowable at level 3, where neither the message nor the throwable is
     * written out.
     */
    public static void logDebugWithThrowable(String tag, String message, Throwable throwable, Object... args) {
        logWithThrowable(3, tag, throwable, message, args);
    }

    public static void logInfo(String tag, String message, Object... args) {
        log(4, tag, message, args);
    }

    public static void logWarn(String tag, String message, Object... args) {
        log(5, tag, message, args);
    }

    /**
     * Level 5 in logWithThrowable goes to Log.w with the throwable, so its stack trace appears in
     * the log output.
     */
    public static void logWarnWithThrowable(String tag, String message, Throwable throwable, Object... args) {
        logWithThrowable(5, tag, throwable, message, args);
    }

    public static void logError(String tag, String message, Object... args) {
        log(6, tag, message, args);
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable, Object... args) {
        logWithThrowable(6, tag, throwable, message, args);
    }

    /**
     * The root span starts at the first child's start time and keeps -1 as its end. It is named
     * Cold startup or Warm startup from isColdStartup. Every span is tied to the main looper
     * thread's id. createStartupSpans must return at least one span, or get(0) throws.
     */
    static TraceSpan createStartupTrace(StartupTimings startupMetric) {
        long threadId = Looper.getMainLooper().getThread().getId();
        List createStartupSpans = createStartupSpans(startupMetric, threadId);
        TraceSpan rootSpan = TraceSpan.create(SpanSource.INSTANCE, startupMetric.isColdStartup ? "Cold startup" : "Warm startup", EnumValues.SPAN_TYPE,
            ((TraceSpan) createStartupSpans.get(0)).startMs, -1L, threadId, EnumValues.ROOT_SPAN_KIND);

        Preconditions.checkNotNull(SpanSource.INSTANCE);
        rootSpan.addChildren(createStartupSpans);
        return rootSpan;
    }

    /**
     * Produces back-to-back child spans, each starting where the previous one ended. On a cold
     * start, App create runs from appCreateStartMs to appCreateEndMs, and the first activity's
     * onCreate starts at appCreateEndMs. On a warm start, that onCreate starts at activityInitMs
     * instead. Index 0 of the activity array is read without a guard, so at least one activity is
     * required.
     */
    static List createStartupSpans(StartupTimings performanceMetric, long j) {
        List arrayList = new ArrayList();
        boolean z = performanceMetric.isColdStartup;
        StartupSpanInfo[] tracingDataArr = performanceMetric.getActivities();
        TraceSpan onCreateSpan;
        if (z) {
            arrayList.add(TraceSpan.create(SpanSource.INSTANCE, "App create", EnumValues.SPAN_TYPE,
                performanceMetric.appCreateStartMs, performanceMetric.appCreateEndMs, j, EnumValues.CHILD_SPAN_KIND));
            onCreateSpan = TraceSpan.create(SpanSource.INSTANCE,
                String.valueOf(tracingDataArr[0].name).concat(": onCreate"), EnumValues.SPAN_TYPE, performanceMetric.appCreateEndMs,
                tracingDataArr[0].onCreateMs, j, EnumValues.CHILD_SPAN_KIND);
            arrayList.add(onCreateSpan);
            // Only a positive activityInitMs adds the init span, nested inside the first onCreate
            // from appCreateEndMs to activityInitMs; a value of 0 or below adds nothing.
            if (performanceMetric.activityInitMs > 0L) {
                SpanSource spanSource = SpanSource.INSTANCE;
                onCreateSpan.addChild(spanSource, TraceSpan.create(SpanSource.INSTANCE,
                    String.valueOf(tracingDataArr[0].name).concat(": init"), EnumValues.SPAN_TYPE, performanceMetric.appCreateEndMs,
                    performanceMetric.activityInitMs, j, EnumValues.CHILD_SPAN_KIND));
            }
        } else {
            onCreateSpan = TraceSpan.create(SpanSource.INSTANCE,
                String.valueOf(tracingDataArr[0].name).concat(": onCreate"), EnumValues.SPAN_TYPE, performanceMetric.activityInitMs,
                tracingDataArr[0].onCreateMs, j, EnumValues.CHILD_SPAN_KIND);
            arrayList.add(onCreateSpan);
        }
        // j2 carries the previous activity's onCreate end, so each later activity's onCreate span
        // starts there.
        long j2 = tracingDataArr[0].onCreateMs;
        // Example: on a cold start with App create 0–100, activities A (onCreate 120) and B
        // (onCreate 180), onStart 200, onResume 210 and onDraw 260, the spans are A: onCreate
        // 100–120, B: onCreate 120–180, B: onStart 180–200, B: onResume 200–210 and B: onDraw
        // 210–260.
        for (int i = 1; i < tracingDataArr.length; i++) {
            long j3 = tracingDataArr[i].onCreateMs;
            arrayList.add(TraceSpan.create(SpanSource.INSTANCE,
                String.valueOf(tracingDataArr[i].name).concat(": onCreate"), EnumValues.SPAN_TYPE, j2, j3, j, EnumValues.CHILD_SPAN_KIND));
            j2 = j3;
        }
        // onStart, onResume and onDraw are attributed to the last activity; with a single activity
        // this is the same entry as index 0.
        long j4 = tracingDataArr[tracingDataArr.length - 1].onCreateMs;
        String str = tracingDataArr[tracingDataArr.length - 1].name;
        arrayList
            .add(TraceSpan.create(SpanSource.INSTANCE, String.valueOf(str).concat(": onStart"), EnumValues.SPAN_TYPE, j4,
                performanceMetric.onStartMs, j, EnumValues.CHILD_SPAN_KIND));
        arrayList
            .add(TraceSpan.create(SpanSource.INSTANCE, String.valueOf(str).concat(": onResume"), EnumValues.SPAN_TYPE,
                performanceMetric.onStartMs, performanceMetric.onResumeMs, j, EnumValues.CHILD_SPAN_KIND));
        arrayList.add(TraceSpan.create(SpanSource.INSTANCE, String.valueOf(str).concat(": onDraw"),
            EnumValues.SPAN_TYPE, performanceMetric.onResumeMs, performanceMetric.onDrawMs, j, EnumValues.CHILD_SPAN_KIND));
        return arrayList;
    }

    /**
     * Flattens traceSpan into TraceEvent records. When a span tree is given, its root may first be
     * grafted beneath traceSpan. Null is returned when conversion yields nothing but the root's
     * own event.
     */
    static TraceEvent[] buildTraceProtos(TraceSpan traceSpan, SpanTree spanTree) {
        if (spanTree != null) {
            TraceSpan rootSpan = getRootSpan(spanTree);
            Preconditions.checkNotNull(SpanSource.INSTANCE);

            List<TraceSpan> list = rootSpan.children;
            boolean hasChildren = false;
            for (TraceSpan child : list) {
                // hasChildren becomes true when any child of the tree root is non-empty or has
                // children of its own. A root whose children are all empty leaves is not attached
                // at all.
                hasChildren |= !child.isEmpty() || !child.children.isEmpty();
            }
            if (hasChildren) {
                traceSpan.addChild(SpanSource.INSTANCE, rootSpan);
            }
        }
        Preconditions.checkNotNull(SpanSource.INSTANCE);
        TraceEventConverter traceEventConverter = new TraceEventConverter(traceSpan);
        Preconditions.checkNotNull(SpanSource.INSTANCE);
        // The converter walks from its root, starting with 0 as the second argument, and appends
        // to its events list, which is read back right after.
        traceEventConverter.convert(traceEventConverter.root, 0L);
        // Only the root span is left, so there is nothing worth reporting.
        if (traceEventConverter.events.size() == 1) {
            logDebug("TraceDataToProto",
                "No other span except for root span. Dropping trace...", new Object[0]);
            return null;
        }
        // The array is sized to the list, so toArray fills it directly in conversion order.
        return (TraceEvent[]) traceEventConverter.events
            .toArray(new TraceEvent[traceEventConverter.events.size()]);
    }

    /**
     * Changes the kind of the tree's root to CHILD_SPAN_KIND on the object itself before returning
     * it, so the SpanTree now holds a child-kind root as well.
     */
    static TraceSpan getRootSpan(SpanTree spanTree) {
        Preconditions.checkNotNull(SpanSource.INSTANCE);
        TraceSpan traceSpan = spanTree.getRoot();
        Preconditions.checkNotNull(SpanSource.INSTANCE);
        traceSpan.kind = EnumValues.CHILD_SPAN_KIND;
        return traceSpan;
    }

    /**
     * Eight capture groups in all. Group 1 is the top exception's class (the text before the first
     * colon) and group 2 is its run of "at" lines. For up to two Caused by sections, three more
     * groups hold the literal prefix, the cause class and its "at" lines. The message after each
     * class name is matched by .* but not captured, so it never reaches the condensed output.
     */
    static String getStackTracePattern() {
        return "([^:^\n]+).*((?:\n\\s*at [^:~\n]*:?~?[0-9]*[^\n]*)+)"
                + "(?:(\nCaused by: )([^:^\n]+).*((?:\n\\s*at [^:~\n]*:?~?[0-9]*[^\n]*)+))?"
                + "(?:(\nCaused by: )([^:^\n]+).*((?:\n\\s*at [^:~\n]*:?~?[0-9]*[^\n]*)+))?";
    }

    static String stackTraceToString(Throwable th) {
        // Prints through ThrowableUtils into an in-memory writer and returns everything printed as
        // one string.
        StringWriter stringWriter = new StringWriter();
        ThrowableUtils.printStackTrace(th, new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    public static String getCondensedStackTrace(Throwable th) {
        return condenseStackTrace(stackTraceToString(th));
    }

    /**
     * Appends the groups of the first match in order and stops at the first group that did not
     * take part, so a trace without a cause contributes only groups 1 and 2. Example:
     * "java.lang.IllegalStateException: boom" followed by the line "at a.B.c(B.java:10)" condenses
     * to the class name directly followed by that at line, without ": boom". Text that does not
     * match gives an empty string.
     */
    public static String condenseStackTrace(String str) {
        int i = 1;
        StringBuilder stringBuilder = new StringBuilder();
        Matcher matcher = Pattern.compile(getStackTracePattern()).matcher(str);
        if (matcher.find()) {
            // groupCount is 8 for this pattern, which caps the loop at the top exception plus two
            // causes.
            while (i <= matcher.groupCount() && matcher.group(i) != null) {
                stringBuilder.append(matcher.group(i));
                i++;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Schedules only when the LoggerJob service is declared for this app; otherwise the call does
     * nothing and reports nothing. The file path and log source travel as job extras under
     * file_name and log_source. The job requires charging, device idle and network type 2. It uses
     * the fixed id 184188964, which is the same id isJobPending queries.
     */
    public static void scheduleLoggerJob(Application context, String filePath, String logSource) {
        if (isJobServiceDeclared(context,
                "com.google.android.libraries.performance.primes.backgroundjobs.logger.LoggerJob")) {
            PersistableBundle persistableBundle = new PersistableBundle();
            persistableBundle.putString("file_name", filePath);
            persistableBundle.putString("log_source", logSource);
            JobScheduler jobScheduler = (JobScheduler) context
                    .getSystemService("jobscheduler");
            jobScheduler
                    .schedule(new JobInfo.Builder(184188964, new ComponentName(context,
                        "com.google.android.libraries.performance.primes.backgroundjobs.logger.LoggerJob"))
                        .setRequiredNetworkType(2).setRequiresCharging(true).setRequiresDeviceIdle(true)
                        .setExtras(persistableBundle).build());
        }
    }

    /**
     * Asks PackageManager for this app's own package with flag 4 and compares the packageName
     * argument against each ServiceInfo.name. A null services array gives false, and so does a
     * NameNotFoundException, which goes to logDebugWithThrowable.
     */
    public static boolean isJobServiceDeclared(Application application, String packageName) {
        PackageManager packageManager = application.getPackageManager();
        try {
            ServiceInfo[] serviceInfo = packageManager.getPackageInfo(application.getPackageName(), 4).services;
            if (serviceInfo != null) {
                for (ServiceInfo serviceName : serviceInfo) {
                    if (serviceName.name.equals(packageName)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            logDebugWithThrowable("PrimesJobScheduler",
                "Failed to find application package", e, new Object[0]);
        }
        return false;
    }

    /**
     * True while any job with id 184188964 is pending for this app, whichever code scheduled it.
     */
    public static boolean isJobPending(Application application) {
        return ((JobScheduler) application
                .getSystemService("jobscheduler")).getPendingJob(184188964) != null;
    }

    /**
     * Turns two cumulative snapshots into the growth between them, and a null previous returns
     * current itself. Each scalar is read only when its presence bit is set, then passed to
     * subtract. An absent current value or a zero difference leaves the field unset, and a value
     * absent only in previous keeps current's full value. Example for wifiRxMs: 500 and 300 gives
     * 200, 300 and 300 leaves it unset, and 500 with no earlier value keeps 500.
     */
    public static HealthStatsProto diffStats(HealthStatsProto current,
            HealthStatsProto previous) {
        Long l = null;
        Preconditions.checkNotNull(current);
        if (previous == null) {
            return current;
        }
        ProtoBuilder protoBuilder = (ProtoBuilder) HealthStatsProto.DEFAULT_INSTANCE
                .newBuilderForType();
        // Only fields whose presence bit is set take part in the difference.
        Long valueOf = subtract((current.bitField0 & 1) == 1 ? Long.valueOf(current.realtimeBatteryMs) : null,
            (previous.bitField0 & 1) == 1 ? Long.valueOf(previous.realtimeBatteryMs) : null);
        if (valueOf != null) {
            protoBuilder.setRealtimeBatteryMs(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 4) == 4 ? Long.valueOf(current.realtimeScreenOffBatteryMs) : null,
            (previous.bitField0 & 4) == 4 ? Long.valueOf(previous.realtimeScreenOffBatteryMs) : null);
        if (valueOf != null) {
            protoBuilder.setRealtimeScreenOffBatteryMs(valueOf.longValue());
        }
        // Repeated timer lists are passed whole to TimersConverter.diff, one pair of lists per
        // field.
        protoBuilder.addAllWakelocksFull(diffTimers(current.wakelocksFull, previous.wakelocksFull));
        protoBuilder.addAllWakelocksPartial(diffTimers(current.wakelocksPartial, previous.wakelocksPartial));
        protoBuilder.addAllWakelocksWindow(diffTimers(current.wakelocksWindow, previous.wakelocksWindow));
        protoBuilder.addAllWakelocksDraw(diffTimers(current.wakelocksDraw, previous.wakelocksDraw));
        protoBuilder.addAllSyncs(diffTimers(current.syncs, previous.syncs));
        protoBuilder.addAllJobs(diffTimers(current.jobs, previous.jobs));
        // For message fields, a set presence bit with a null field becomes
        // TimerProto.DEFAULT_INSTANCE, so the subtraction still runs. A clear bit passes null
        // instead, and subtractTimer then returns null when current lacks the timer, or current's
        // timer when previous lacks it.
        TimerProto subtractTimer = subtractTimer(
            (current.bitField0 & 0x10) == 16 ? current.gpsSensor == null ? TimerProto.DEFAULT_INSTANCE : current.gpsSensor : null,
            (previous.bitField0 & 0x10) == 16 ? previous.gpsSensor == null ? TimerProto.DEFAULT_INSTANCE : previous.gpsSensor : null);
        if (subtractTimer != null) {
            protoBuilder.setGpsSensor(subtractTimer);
        }
        protoBuilder.addAllSensors(diffTimers(current.sensors, previous.sensors));
        // Processes and packages use their own converters' diff rather than the timer converter.
        protoBuilder.addAllProcesses(diffProcessStats(current.processes, previous.processes));
        protoBuilder.addAllPackages(diffPackageStats(current.packages, previous.packages));
        valueOf = subtract((current.bitField0 & 0x20) == 32 ? Long.valueOf(current.wifiIdleMs) : null,
            (previous.bitField0 & 0x20) == 32 ? Long.valueOf(previous.wifiIdleMs) : null);
        if (valueOf != null) {
            protoBuilder.setWifiIdleMs(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 0x40) == 64 ? Long.valueOf(current.wifiRxMs) : null,
            (previous.bitField0 & 0x40) == 64 ? Long.valueOf(previous.wifiRxMs) : null);
        if (valueOf != null) {
            protoBuilder.setWifiRxMs(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 0x80) == 128 ? Long.valueOf(current.wifiTxMs) : null,
            (previous.bitField0 & 0x80) == 128 ? Long.valueOf(previous.wifiTxMs) : null);
        if (valueOf != null) {
            protoBuilder.setWifiTxMs(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 0x100) == 256 ? Long.valueOf(current.wifiPowerMams) : null,
            (previous.bitField0 & 0x100) == 256 ? Long.valueOf(previous.wifiPowerMams) : null);
        if (valueOf != null) {
            protoBuilder.setWifiPowerMams(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 0x200) == 512 ? Long.valueOf(current.bluetoothIdleMs) : null,
            (previous.bitField0 & 0x200) == 512 ? Long.valueOf(previous.bluetoothIdleMs) : null);
        if (valueOf != null) {
            protoBuilder.setBluetoothIdleMs(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 0x400) == 1024 ? Long.valueOf(current.bluetoothRxMs) : null,
            (previous.bitField0 & 0x400) == 1024 ? Long.valueOf(previous.bluetoothRxMs) : null);
        if (valueOf != null) {
            protoBuilder.setBluetoothRxMs(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 0x800) == 2048 ? Long.valueOf(current.bluetoothTxMs) : null,
            (previous.bitField0 & 0x800) == 2048 ? Long.valueOf(previous.bluetoothTxMs) : null);
        if (valueOf != null) {
            protoBuilder.setBluetoothTxMs(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 0x1000) == 4096 ? Long.valueOf(current.bluetoothPowerMams) : null,
            (previous.bitField0 & 0x1000) == 4096 ? Long.valueOf(previous.bluetoothPowerMams) : null);
        if (valueOf != null) {
            protoBuilder.setBluetoothPowerMams(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 0x2000) == 8192 ? Long.valueOf(current.mobileIdleMs) : null,
            (previous.bitField0 & 0x2000) == 8192 ? Long.valueOf(previous.mobileIdleMs) : null);
        if (valueOf != null) {
            protoBuilder.setMobileIdleMs(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 0x4000) == 16384 ? Long.valueOf(current.mobileRxMs) : null,
            (previous.bitField0 & 0x4000) == 16384 ? Long.valueOf(previous.mobileRxMs) : null);
        if (valueOf != null) {
            protoBuilder.setMobileRxMs(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 0x8000) == 32768 ? Long.valueOf(current.mobileTxMs) : null,
            (previous.bitField0 & 0x8000) == 32768 ? Long.valueOf(previous.mobileTxMs) : null);
        if (valueOf != null) {
            protoBuilder.setMobileTxMs(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 0x10000) == 65536 ? Long.valueOf(current.mobilePowerMams) : null,
            (previous.bitField0 & 0x10000) == 65536 ? Long.valueOf(previous.mobilePowerMams) : null);
        if (valueOf != null) {
            protoBuilder.setMobilePowerMams(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 0x20000) == 131072 ? Long.valueOf(current.wifiRunningMs) : null,
            (previous.bitField0 & 0x20000) == 131072 ? Long.valueOf(previous.wifiRunningMs) : null);
        if (valueOf != null) {
            protoBuilder.setWifiRunningMs(valueOf.longValue());
        }
        valueOf = subtract((current.bitField0 & 0x40000) == 262144 ? Long.valueOf(current.wifiFullLockMs) : null,
            (previous.bitField0 & 0x40000) == 262144 ? Long.valueOf(previous.wifiFullLockMs) : null);
        if (valueOf != null) {
            protoBuilder.setWifiFullLockMs(valueOf.longValue());
        }
        subtractTimer = subtractTimer(
            (current.bitField0 & 0x80000) == 524288 ? current.wifiScan == null ? TimerProto.DEFAULT_INSTANCE : current.wifiScan : null,
            (previous.bitField0 & 0x80000) == 524288 ? previous.wifiScan == null ? TimerProto.DEFAULT_INSTANCE : previous.wifiScan : null);
        if (subtractTimer != null) {
            protoBuilder.setWifiScan(subtractTimer);
        }
        valueOf = subtract((current.bitField0 & 0x100000) == 1048576 ? Long.valueOf(current.wifiMulticastMs) : null,
            (previous.bitField0 & 0x100000) == 1048576 ? Long.valueOf(previous.wifiMulticastMs) : null);
        if (valueOf != null) {
            protoBuilder.setWifiMulticastMs(valueOf.longValue());
        }
        TimerProto subtractTimer2 = subtractTimer(
            (current.bitField0 & 0x200000) == 2097152 ? current.audio == null ? TimerProto.DEFAULT_INSTANCE : current.audio : null,
            (previous.bitField0 & 0x200000) == 2097152 ? previous.audio == null ? TimerProto.DEFAULT_INSTANCE : previous.audio : null);
        if (subtractTimer2 != null) {
            protoBuilder.setAudio(subtractTimer2);
        }
        subtractTimer = subtractTimer(
            (current.bitField0 & 0x400000) == 4194304 ? current.video == null ? TimerProto.DEFAULT_INSTANCE : current.video : null,
            (previous.bitField0 & 0x400000) == 4194304 ? previous.video == null ? TimerProto.DEFAULT_INSTANCE : previous.video : null);
        if (subtractTimer != null) {
            protoBuilder.setVideo(subtractTimer);
        }
        subtractTimer = subtractTimer(
            (current.bitField0 & 0x800000) == 8388608 ? current.flashlight == null ? TimerProto.DEFAULT_INSTANCE : current.flashlight : null,
            (previous.bitField0 & 0x800000) == 8388608 ? previous.flashlight == null ? TimerProto.DEFAULT_INSTANCE : previous.flashlight : null);
        if (subtractTimer != null) {
            protoBuilder.setFlashlight(subtractTimer);
        }
        subtractTimer = subtractTimer(
            (current.bitField0 & 0x1000000) == 16777216 ? current.camera == null ? TimerProto.DEFAULT_INSTANCE : current.camera : null,
            (previous.bitField0 & 0x1000000) == 16777216 ? previous.camera == null ? TimerProto.DEFAULT_INSTANCE : previous.camera : null);
        if (subtractTimer != null) {
            protoBuilder.setCamera(subtractTimer);
        }
        subtractTimer = subtractTimer(
            (current.bitField0 & 0x2000000) == 33554432 ? current.foregroundActivity == null ? TimerProto.DEFAULT_INSTANCE : current.foregroundActivity : null,
            (previous.bitField0 & 0x2000000) == 33554432 ? previous.foregroundActivity == null ? TimerProto.DEFAULT_INSTANCE : previous.foregroundActivity : null);
        if (subtractTimer != null) {
            protoBuilder.setForegroundActivity(subtractTimer);
        }
        subtractTimer = subtractTimer(
            (current.bitField0 & 0x4000000) == 67108864 ? current.bluetoothScan == null ? TimerProto.DEFAULT_INSTANCE : current.bluetoothScan : null,
            (previous.bitField0 & 0x4000000) == 67108864 ? previous.bluetoothScan == null ? TimerProto.DEFAULT_INSTANCE : previous.bluetoothScan : null);
        if (subtractTimer != null) {
            protoBuilder.setBluetoothScan(subtractTimer);
        }
        subtractTimer = subtractTimer(
            (current.bitField0 & 0x8000000) == 134217728 ? current.processStateTop == null ? TimerProto.DEFAULT_INSTANCE : current.processStateTop : null,
            (previous.bitField0 & 0x8000000) == 134217728 ? previous.processStateTop == null ? TimerProto.DEFAULT_INSTANCE : previous.processStateTop : null);
        if (subtractTimer != null) {
            protoBuilder.setProcessStateTop(subtractTimer);
        }
        subtractTimer = subtractTimer(
            (current.bitField0 & 0x10000000) == 268435456 ? current.processStateForegroundService == null ? TimerProto.DEFAULT_INSTANCE : current.processStateForegroundService : null,
            (previous.bitField0 & 0x10000000) == 268435456 ? previous.processStateForegroundService == null ? TimerProto.DEFAULT_INSTANCE : previous.processStateForegroundService : null);
        if (subtractTimer != null) {
            protoBuilder.setProcessStateForegroundService(subtractTimer);
        }
        subtractTimer = subtractTimer(
            (current.bitField0 & 0x20000000) == 536870912 ? current.processStateTopSleeping == null ? TimerProto.DEFAULT_INSTANCE : current.processStateTopSleeping : null,
            (previous.bitField0 & 0x20000000) == 536870912 ? previous.processStateTopSleeping == null ? TimerProto.DEFAULT_INSTANCE : previous.processStateTopSleeping : null);
        if (subtractTimer != null) {
            protoBuilder.setProcessStateTopSleeping(subtractTimer);
        }
        subtractTimer = subtractTimer(
            (current.bitField0 & 0x40000000) == 1073741824 ? current.processStateForeground == null ? TimerProto.DEFAULT_INSTANCE : current.processStateForeground : null,
            (previous.bitField0 & 0x40000000) == 1073741824 ? previous.processStateForeground == null ? TimerProto.DEFAULT_INSTANCE : previous.processStateForeground : null);
        if (subtractTimer != null) {
            protoBuilder.setProcessStateForeground(subtractTimer);
        }
        // The mask 0x80000000 is negative as an int, so the masked value is compared with
        // Integer.MIN_VALUE to test the top bit.
        subtractTimer = subtractTimer(
            (current.bitField0 & 0x80000000) == Integer.MIN_VALUE ? current.processStateBackground == null ? TimerProto.DEFAULT_INSTANCE : current.processStateBackground : null,
            (previous.bitField0 & 0x80000000) == Integer.MIN_VALUE ? previous.processStateBackground == null ? TimerProto.DEFAULT_INSTANCE : previous.processStateBackground : null);
        if (subtractTimer != null) {
            protoBuilder.setProcessStateBackground(subtractTimer);
        }
        // From here the presence bits come from bitField1, starting again at the value 1.
        subtractTimer = subtractTimer(
            (current.bitField1 & 1) == 1 ? current.processStateCached == null ? TimerProto.DEFAULT_INSTANCE : current.processStateCached : null,
            (previous.bitField1 & 1) == 1 ? previous.processStateCached == null ? TimerProto.DEFAULT_INSTANCE : previous.processStateCached : null);
        if (subtractTimer != null) {
            protoBuilder.setProcessStateCached(subtractTimer);
        }
        subtractTimer = subtractTimer(
            (current.bitField1 & 2) == 2 ? current.vibrator == null ? TimerProto.DEFAULT_INSTANCE : current.vibrator : null,
            (previous.bitField1 & 2) == 2 ? previous.vibrator == null ? TimerProto.DEFAULT_INSTANCE : previous.vibrator : null);
        if (subtractTimer != null) {
            protoBuilder.setVibrator(subtractTimer);
        }
        valueOf = subtract((current.bitField1 & 4) == 4 ? Long.valueOf(current.otherUserActivityCount) : null,
            (previous.bitField1 & 4) == 4 ? Long.valueOf(previous.otherUserActivityCount) : null);
        if (valueOf != null) {
            protoBuilder.setOtherUserActivityCount(valueOf.longValue());
        }
        valueOf = subtract((current.bitField1 & 8) == 8 ? Long.valueOf(current.buttonUserActivityCount) : null,
            (previous.bitField1 & 8) == 8 ? Long.valueOf(previous.buttonUserActivityCount) : null);
        if (valueOf != null) {
            protoBuilder.setButtonUserActivityCount(valueOf.longValue());
        }
        valueOf = subtract((current.bitField1 & 0x10) == 16 ? Long.valueOf(current.touchUserActivityCount) : null,
            (previous.bitField1 & 0x10) == 16 ? Long.valueOf(previous.touchUserActivityCount) : null);
        if (valueOf != null) {
            protoBuilder.setTouchUserActivityCount(valueOf.longValue());
        }
        valueOf = subtract((current.bitField1 & 0x20) == 32 ? Long.valueOf(current.mobileRxBytes) : null,
            (previous.bitField1 & 0x20) == 32 ? Long.valueOf(previous.mobileRxBytes) : null);
        if (valueOf != null) {
            protoBuilder.setMobileRxBytes(valueOf.longValue());
        }
        valueOf = subtract((current.bitField1 & 0x40) == 64 ? Long.valueOf(current.mobileTxBytes) : null,
            (previous.bitField1 & 0x40) == 64 ? Long.valueOf(previous.mobileTxBytes) : null);
        if (valueOf != null) {
            protoBuilder.setMobileTxBytes(valueOf.longValue());
        }
        valueOf = subtract((current.bitField1 & 0x80) == 128 ? Long.valueOf(current.wifiRxBytes) : null,
            (previous.bitField1 & 0x80) == 128 ? Long.valueOf(previous.wifiRxBytes) : null);
        if (valueOf != null) {
            protoBuilder.setWifiRxBytes(valueOf.longValue());
        }
        valueOf = subtract((current.bitField1 & 0x100) == 256 ? Long.valueOf(current.wifiTxBytes) : null,
            (previous.bitField1 & 0x100) == 256 ? Long.valueOf(previous.wifiTxBytes) : null);
        if (valueOf != null) {
            protoBuilder.setWifiTxBytes(valueOf.longValue());
        }
        valueOf = subtract((current.bitField1 & 0x200) == 512 ? Long.valueOf(current.bluetoothRxBytes) : null,
            (previous.bitField1 & 0x200) == 512 ? Long.valueOf(previous.bluetoothRxBytes) : null);
        if (valueOf != null) {
            protoBuilder.setBluetoothRxBytes(valueOf.longValue());
        }
        valueOf = subtract((current.bitField1 & 0x400) == 1024 ? Long.valueOf(current.bluetoothTxBytes) : null,
            (previous.bitField1 & 0x400) == 1024 ? Long.valueOf(previous.bluetoothTxBytes) : null);
        if (valueOf != null) {
            protoBuilder.setBluetoothTxBytes(valueOf.longValue());
        }
        valueOf = subtract((current.bitField1 & 0x800) == 2048 ? Long.valueOf(current.mobileRxPackets) : null,
            (previous.bitField1 & 0x800) == 2048 ? Long.valueOf(previous.mobileRxPackets) : null);
        if (valueOf != null) {
            protoBuilder.setMobileRxPackets(valueOf.longValue());
        }
        valueOf = subtract((current.bitField1 & 0x1000) == 4096 ? Long.valueOf(current.mobileTxPackets) : null,
            (previous.bitField1 & 0x1000) == 4096 ? Long.valueOf(previous.mobileTxPackets) : null);
        if (valueOf != null) {
            protoBuilder.setMobileTxPackets(valueOf);
        }
        valueOf = subtract((current.bitField1 & 0x2000) == 8192 ? Long.valueOf(current.wifiRxPackets) : null,
            (previous.bitField1 & 0x2000) == 8192 ? Long.valueOf(previous.wifiRxPackets) : null);
        if (valueOf != null) {
            protoBuilder.setWifiRxPackets(valueOf);
        }
        valueOf = subtract((current.bitField1 & 0x4000) == 16384 ? Long.valueOf(current.wifiTxPackets) : null,
            (previous.bitField1 & 0x4000) == 16384 ? Long.valueOf(previous.wifiTxPackets) : null);
        if (valueOf != null) {
            protoBuilder.setWifiTxPackets(valueOf);
        }
        valueOf = subtract((current.bitField1 & 0x8000) == 32768 ? Long.valueOf(current.bluetoothRxPackets) : null,
            (previous.bitField1 & 0x8000) == 32768 ? Long.valueOf(previous.bluetoothRxPackets) : null);
        if (valueOf != null) {
            protoBuilder.setBluetoothRxPackets(valueOf);
        }
        valueOf = subtract((current.bitField1 & 0x10000) == 65536 ? Long.valueOf(current.bluetoothTxPackets) : null,
            (previous.bitField1 & 0x10000) == 65536 ? Long.valueOf(previous.bluetoothTxPackets) : null);
        if (valueOf != null) {
            protoBuilder.setBluetoothTxPackets(valueOf);
        }
        subtractTimer = subtractTimer(
            (current.bitField1 & 0x20000) == 131072 ? current.mobileRadioActive == null ? TimerProto.DEFAULT_INSTANCE : current.mobileRadioActive : null,
            (previous.bitField1 & 0x20000) == 131072 ? previous.mobileRadioActive == null ? TimerProto.DEFAULT_INSTANCE : previous.mobileRadioActive : null);
        if (subtractTimer != null) {
            protoBuilder.setMobileRadioActive(subtractTimer);
        }
        valueOf = subtract((current.bitField1 & 0x40000) == 262144 ? Long.valueOf(current.userCpuTimeMs) : null,
            (previous.bitField1 & 0x40000) == 262144 ? Long.valueOf(previous.userCpuTimeMs) : null);
        if (valueOf != null) {
            protoBuilder.setUserCpuTimeMs(valueOf);
        }
        valueOf = subtract((current.bitField1 & 0x80000) == 524288 ? Long.valueOf(current.systemCpuTimeMs) : null,
            (previous.bitField1 & 0x80000) == 524288 ? Long.valueOf(previous.systemCpuTimeMs) : null);
        if (valueOf != null) {
            protoBuilder.setSystemCpuTimeMs(valueOf);
        }
        // l is still null here, so a cpuPowerMams missing from previous keeps current's value, the
        // same as the other fields.
        valueOf = subtract((current.bitField1 & 0x100000) == 1048576 ? Long.valueOf(current.cpuPowerMams) : null,
            (previous.bitField1 & 0x100000) == 1048576 ? Long.valueOf(previous.cpuPowerMams) : l);
        if (valueOf != null) {
            protoBuilder.setCpuPowerMams(valueOf);
        }
        // Fields that every check above left unset stay at their proto defaults in the built
        // message.
        return (HealthStatsProto) ((GeneratedMessageLite) protoBuilder
                .build());
    }

    /**
     * Copies a HealthStats snapshot into a HealthStatsProto, one key per field, in the same field
     * order diffStats walks. Scalars go through getMeasurementOrNull, single timers through
     * getTimerProto and timer maps through getTimersList. A missing, zero or negative scalar, and
     * a timer with zero count and time, leave the field unset, so the message only carries
     * positive readings.
     */
    public static HealthStatsProto fromHealthStats(HealthStats stats) {
        ProtoBuilder protoBuilder = (ProtoBuilder) HealthStatsProto.DEFAULT_INSTANCE
                .newBuilderForType();
        Long measurementOrNull = getMeasurementOrNull(stats, 10001);
        if (measurementOrNull != null) {
            protoBuilder.setRealtimeBatteryMs(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10003);
        if (measurementOrNull != null) {
            protoBuilder.setRealtimeScreenOffBatteryMs(measurementOrNull.longValue());
        }
        protoBuilder.addAllWakelocksFull(getTimersList(stats, 10005));
        protoBuilder.addAllWakelocksPartial(getTimersList(stats, 10006));
        protoBuilder.addAllWakelocksWindow(getTimersList(stats, 10007));
        protoBuilder.addAllWakelocksDraw(getTimersList(stats, 10008));
        protoBuilder.addAllSyncs(getTimersList(stats, 10009));
        protoBuilder.addAllJobs(getTimersList(stats, 10010));
        TimerProto timerProto = getTimerProto(stats, 10011);
        if (timerProto != null) {
            protoBuilder.setGpsSensor(timerProto);
        }
        protoBuilder.addAllSensors(getTimersList(stats, 10012));
        // Keys 10014 and 10015 are stats maps, turned into the processes and packages lists by
        // their converters.
        protoBuilder.addAllProcesses(getCounterList(stats));
        protoBuilder.addAllPackages(getGaugeList(stats));
        measurementOrNull = getMeasurementOrNull(stats, 10016);
        if (measurementOrNull != null) {
            protoBuilder.setWifiIdleMs(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10017);
        if (measurementOrNull != null) {
            protoBuilder.setWifiRxMs(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10018);
        if (measurementOrNull != null) {
            protoBuilder.setWifiTxMs(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10019);
        if (measurementOrNull != null) {
            protoBuilder.setWifiPowerMams(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10020);
        if (measurementOrNull != null) {
            protoBuilder.setBluetoothIdleMs(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10021);
        if (measurementOrNull != null) {
            protoBuilder.setBluetoothRxMs(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10022);
        if (measurementOrNull != null) {
            protoBuilder.setBluetoothTxMs(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10023);
        if (measurementOrNull != null) {
            protoBuilder.setBluetoothPowerMams(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10024);
        if (measurementOrNull != null) {
            protoBuilder.setMobileIdleMs(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10025);
        if (measurementOrNull != null) {
            protoBuilder.setMobileRxMs(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10026);
        if (measurementOrNull != null) {
            protoBuilder.setMobileTxMs(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10027);
        if (measurementOrNull != null) {
            protoBuilder.setMobilePowerMams(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10028);
        if (measurementOrNull != null) {
            protoBuilder.setWifiRunningMs(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10029);
        if (measurementOrNull != null) {
            protoBuilder.setWifiFullLockMs(measurementOrNull.longValue());
        }
        timerProto = getTimerProto(stats, 10030);
        if (timerProto != null) {
            protoBuilder.setWifiScan(timerProto);
        }
        measurementOrNull = getMeasurementOrNull(stats, 10031);
        if (measurementOrNull != null) {
            protoBuilder.setWifiMulticastMs(measurementOrNull.longValue());
        }
        timerProto = getTimerProto(stats, 10032);
        if (timerProto != null) {
            protoBuilder.setAudio(timerProto);
        }
        timerProto = getTimerProto(stats, 10033);
        if (timerProto != null) {
            protoBuilder.setVideo(timerProto);
        }
        timerProto = getTimerProto(stats, 10034);
        if (timerProto != null) {
            protoBuilder.setFlashlight(timerProto);
        }
        timerProto = getTimerProto(stats, 10035);
        if (timerProto != null) {
            protoBuilder.setCamera(timerProto);
        }
        timerProto = getTimerProto(stats, 10036);
        if (timerProto != null) {
            protoBuilder.setForegroundActivity(timerProto);
        }
        timerProto = getTimerProto(stats, 10037);
        if (timerProto != null) {
            protoBuilder.setBluetoothScan(timerProto);
        }
        timerProto = getTimerProto(stats, 10038);
        if (timerProto != null) {
            protoBuilder.setProcessStateTop(timerProto);
        }
        timerProto = getTimerProto(stats, 10039);
        if (timerProto != null) {
            protoBuilder.setProcessStateForegroundService(timerProto);
        }
        timerProto = getTimerProto(stats, 10040);
        if (timerProto != null) {
            protoBuilder.setProcessStateTopSleeping(timerProto);
        }
        timerProto = getTimerProto(stats, 10041);
        if (timerProto != null) {
            protoBuilder.setProcessStateForeground(timerProto);
        }
        timerProto = getTimerProto(stats, 10042);
        if (timerProto != null) {
            protoBuilder.setProcessStateBackground(timerProto);
        }
        timerProto = getTimerProto(stats, 10043);
        if (timerProto != null) {
            protoBuilder.setProcessStateCached(timerProto);
        }
        timerProto = getTimerProto(stats, 10044);
        if (timerProto != null) {
            protoBuilder.setVibrator(timerProto);
        }
        measurementOrNull = getMeasurementOrNull(stats, 10045);
        if (measurementOrNull != null) {
            protoBuilder.setOtherUserActivityCount(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10046);
        if (measurementOrNull != null) {
            protoBuilder.setButtonUserActivityCount(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10047);
        if (measurementOrNull != null) {
            protoBuilder.setTouchUserActivityCount(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10048);
        if (measurementOrNull != null) {
            protoBuilder.setMobileRxBytes(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10049);
        if (measurementOrNull != null) {
            protoBuilder.setMobileTxBytes(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10050);
        if (measurementOrNull != null) {
            protoBuilder.setWifiRxBytes(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10051);
        if (measurementOrNull != null) {
            protoBuilder.setWifiTxBytes(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10052);
        if (measurementOrNull != null) {
            protoBuilder.setBluetoothRxBytes(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10053);
        if (measurementOrNull != null) {
            protoBuilder.setBluetoothTxBytes(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10054);
        if (measurementOrNull != null) {
            protoBuilder.setMobileRxPackets(measurementOrNull.longValue());
        }
        measurementOrNull = getMeasurementOrNull(stats, 10055);
        if (measurementOrNull != null) {
            protoBuilder.setMobileTxPackets(measurementOrNull);
        }
        measurementOrNull = getMeasurementOrNull(stats, 10056);
        if (measurementOrNull != null) {
            protoBuilder.setWifiRxPackets(measurementOrNull);
        }
        measurementOrNull = getMeasurementOrNull(stats, 10057);
        if (measurementOrNull != null) {
            protoBuilder.setWifiTxPackets(measurementOrNull);
        }
        measurementOrNull = getMeasurementOrNull(stats, 10058);
        if (measurementOrNull != null) {
            protoBuilder.setBluetoothRxPackets(measurementOrNull);
        }
        measurementOrNull = getMeasurementOrNull(stats, 10059);
        if (measurementOrNull != null) {
            protoBuilder.setBluetoothTxPackets(measurementOrNull);
        }
        timerProto = getTimerProto(stats, 10061);
        if (timerProto != null) {
            protoBuilder.setMobileRadioActive(timerProto);
        }
        measurementOrNull = getMeasurementOrNull(stats, 10062);
        if (measurementOrNull != null) {
            protoBuilder.setUserCpuTimeMs(measurementOrNull);
        }
        measurementOrNull = getMeasurementOrNull(stats, 10063);
        if (measurementOrNull != null) {
            protoBuilder.setSystemCpuTimeMs(measurementOrNull);
        }
        measurementOrNull = getMeasurementOrNull(stats, 10064);
        if (measurementOrNull != null) {
            protoBuilder.setCpuPowerMams(measurementOrNull);
        }
        return (HealthStatsProto) ((GeneratedMessageLite) protoBuilder
                .build());
    }

    /**
     * Replaces each of the seven repeated timer lists with the helper's attributed version. The
     * four wakelock lists are tagged WAKELOCK, and syncs, jobs and sensors get their own types.
     * Each list is fetched into a local first, because the builder's clear call is evaluated
     * before helper.attribute runs in the same statement.
     */
    public static void applyAttribution(ProtoBuilder builder, AttributionHelper helper) {
        List list = builder.getWakelocksFullList();
        builder.clearWakelocksFull().addAllWakelocksFull(helper.attribute(AttributionType.WAKELOCK, list));
        list = builder.getWakelocksPartialList();
        builder.clearWakelocksPartial().addAllWakelocksPartial(helper.attribute(AttributionType.WAKELOCK, list));
        list = builder.getWakelocksWindowList();
        builder.clearWakelocksWindow().addAllWakelocksWindow(helper.attribute(AttributionType.WAKELOCK, list));
        list = builder.getWakelocksDrawList();
        builder.clearWakelocksDraw().addAllWakelocksDraw(helper.attribute(AttributionType.WAKELOCK, list));
        list = builder.getSyncsList();
        builder.clearSyncs().addAllSyncs(helper.attribute(AttributionType.SYNC, list));
        list = builder.getJobsList();
        builder.clearJobs().addAllJobs(helper.attribute(AttributionType.JOB, list));
        list = builder.getSensorsList();
        builder.clearSensors().addAllSensors(helper.attribute(AttributionType.SENSOR, list));
    }

    /**
     * Covers the same seven lists as applyAttribution, each replaced by helper.sanitize's result
     * instead of an attributed one. All other builder fields are left as they were.
     */
    public static void applyUnattributed(ProtoBuilder builder, AttributionHelper helper) {
        List list = builder.getWakelocksFullList();
        builder.clearWakelocksFull().addAllWakelocksFull(helper.sanitize(list));
        list = builder.getWakelocksPartialList();
        builder.clearWakelocksPartial().addAllWakelocksPartial(helper.sanitize(list));
        list = builder.getWakelocksWindowList();
        builder.clearWakelocksWindow().addAllWakelocksWindow(helper.sanitize(list));
        list = builder.getWakelocksDrawList();
        builder.clearWakelocksDraw().addAllWakelocksDraw(helper.sanitize(list));
        list = builder.getSyncsList();
        builder.clearSyncs().addAllSyncs(helper.sanitize(list));
        list = builder.getJobsList();
        builder.clearJobs().addAllJobs(helper.sanitize(list));
        list = builder.getSensorsList();
        builder.clearSensors().addAllSensors(helper.sanitize(list));
    }

    /**
     * Any value whose long form is 0 or below counts as absent, so 0, -1 and null all return true.
     */
    public static boolean isNullOrNonPositive(Number number) {
        return number == null || number.longValue() <= 0L;
    }

    /**
     * Non-empty only when the count presence bit is set and the count is positive. A null proto, a
     * clear bit or a count of 0 or below is empty.
     */
    public static boolean isEmpty(CounterProto counterProto) {
        Integer num = null;
        if (counterProto != null) {
            if ((counterProto.bitField0 & 1) == 1) {
                num = Integer.valueOf(counterProto.count);
            }
            if (!isNullOrNonPositive(num)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty means both count and time are exactly zero, so negative values count as content. The
     * argument must be non-null, as it is dereferenced without a check.
     */
    public static boolean isEmpty(TimerProto timerProto) {
        return (timerProto.count == 0) && (timerProto.timeMs == 0L);
    }

    /**
     * Non-empty as soon as any one of user time, system time, ANR count, crash count, starts count
     * or foreground time is both present and positive. Each test runs only when every earlier one
     * found nothing. A null proto is empty.
     */
    public static boolean isEmpty(SummaryProto summaryProto) {
        Number number = null;
        if (summaryProto != null) {
            Number number2;
            long j;
            if ((summaryProto.bitField0 & 1) == 1) {
                j = summaryProto.userTimeMs;
                number2 = Long.valueOf(j);
            } else {
                number2 = null;
            }
            if (isNullOrNonPositive(number2)) {
                if ((summaryProto.bitField0 & 2) == 2) {
                    j = summaryProto.systemTimeMs;
                    number2 = Long.valueOf(j);
                } else {
                    number2 = null;
                }
                if (isNullOrNonPositive(number2)) {
                    if ((summaryProto.bitField0 & 16) == 16) {
                        j = summaryProto.anrCount;
                        number2 = Long.valueOf(j);
                    } else {
                        number2 = null;
                    }
                    if (isNullOrNonPositive(number2)) {
                        if ((summaryProto.bitField0 & 8) == 8) {
                            j = summaryProto.crashesCount;
                            number2 = Long.valueOf(j);
                        } else {
                            number2 = null;
                        }
                        if (isNullOrNonPositive(number2)) {
                            if ((summaryProto.bitField0 & 4) == 4) {
                                j = summaryProto.startsCount;
                                number2 = Long.valueOf(j);
                            } else {
                                number2 = null;
                            }
                            if (isNullOrNonPositive(number2)) {
                                if ((summaryProto.bitField0 & 32) == 32) {
                                    j = summaryProto.foregroundMs;
                                    number = Long.valueOf(j);
                                }
                                if (!isNullOrNonPositive(number)) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    public static boolean isEmpty(MapProto mapProto) {
        // Only the wakeup alarm list decides; a message with service entries but no alarms is
        // still empty.
        return (mapProto == null) || (mapProto.wakeupAlarms.size() == 0);
    }

    /**
     * No presence bits are read here: a launch count or a starts count above 0 makes the message
     * non-empty, and unset int fields read as 0.
     */
    public static boolean isEmpty(CountsProto countsProto) {
        if (countsProto != null) {
            if (!isNullOrNonPositive(Integer.valueOf(countsProto.launchCount))) {
                return false;
            }
            if (!isNullOrNonPositive(Integer.valueOf(countsProto.startsCount))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Differences two optional readings. With both present it returns the difference, or null when
     * that is 0; with only x present it returns x; with x null it returns null. Example: 150 and
     * 100 give 50, 100 and 100 give null, and 150 and null give 150. A negative difference is
     * returned as it is.
     */
    public static Long subtract(Long x, Long y) {
        if ((x != null) && (y != null)) {
            x = Long.valueOf(x.longValue() - y.longValue());
            if (x.longValue() == 0) {
                x = null;
            }
        }
        return x;
    }

    /**
     * Integer counterpart with the same null and zero rules; the int subtraction wraps on
     * overflow.
     */
    public static Integer subtract(Integer x, Integer y) {
        if ((x != null) && (y != null)) {
            x = Integer.valueOf(x.intValue() - y.intValue());
            if (x.intValue() == 0) {
                x = null;
            }
        }
        return x;
    }

    /**
     * A null name gives null, letting callers skip setting a name; any other string is wrapped in
     * a NameProto.
     */
    public static NameProto toNameProto(String name) {
        return (NameProto) (name != null ? (GeneratedMessageLite) ((ProtoBuilder) NameProto.DEFAULT_INSTANCE.newBuilderForType()).setName(name)
                .build() : null);
    }

    /**
     * The count is set first and then read back from the builder, so the clamp to 0 works on the
     * stored value; the time is stored as reported. Returns null when both count and time are 0,
     * so an idle timer adds no entry. A null key leaves the timer unnamed.
     */
    public static TimerProto toTimerProto(String key, TimerStat perfStats) {
        ProtoBuilder builder = (ProtoBuilder) TimerProto.DEFAULT_INSTANCE.newBuilderForType();
        int count = perfStats.getCount();
        builder = builder.setCount(count);
        if (builder.getCount() < 0) {
            builder.setCount(0);
        }
        NameProto nameProto = toNameProto(key);
        if (nameProto != null) {
            builder.setTimerName(nameProto);
        }
        long total = perfStats.getTime();
        TimerProto timerProto = (TimerProto) (GeneratedMessageLite) builder.setTimeMs(total).build();
        return isEmpty(timerProto) ? null : timerProto;
    }

    /**
     * Subtracts t2 from t1 field by field, keeping t1's name or the default name when t1 has none.
     * A null t1 gives null and a null t2 gives t1 itself. Example: count 7, time 900 minus count
     * 5, time 600 gives count 2, time 300, and identical timers give null.
     */
    public static TimerProto subtractTimer(TimerProto t1, TimerProto t2) {
        TimerProto t;
        if (t1 == null || t2 == null) {
            return t1;
        }
        ProtoBuilder builder = (ProtoBuilder) TimerProto.DEFAULT_INSTANCE.newBuilderForType();
        NameProto nameProto = t1.name == null ? NameProto.DEFAULT_INSTANCE : t1.name;
        builder = builder.setTimerName(nameProto);
        builder = builder.setCount(t1.count - t2.count);
        long time = t1.timeMs - t2.timeMs;
        t = (TimerProto) (GeneratedMessageLite) builder.setTimeMs(time).build();
        return isEmpty(t) ? null : t;
    }

    /**
     * Returns null unless the built counter passes isEmpty, which needs a present and positive
     * count. A null key leaves the counter unnamed.
     */
    public static CounterProto toCounterProto(String key, int value) {
        ProtoBuilder builder = ((ProtoBuilder) CounterProto.DEFAULT_INSTANCE.newBuilderForType())
                .setCounterValue(value);
        NameProto nameProto = toNameProto(key);
        if (nameProto != null) {
            builder.setCounterName(nameProto);
        }
        CounterProto counterProto = (CounterProto) (GeneratedMessageLite) builder.build();
        return isEmpty(counterProto) ? null : counterProto;
    }

    /**
     * A null first counter gives null, and a null second gives the first unchanged. Counts are
     * read only when their presence bit is set. Example: 10 minus 4 gives 6. Equal counts leave
     * the value unset, which makes the result empty and so null.
     */
    public static CounterProto subtractCounter(CounterProto counterProto, CounterProto counterProto2) {
        CounterProto counterProto3 = null;
        if (counterProto == null || counterProto2 == null) {
            return counterProto;
        }
        ProtoBuilder builder = ((ProtoBuilder) CounterProto.DEFAULT_INSTANCE.newBuilderForType())
                .setCounterName(counterProto.name == null ? NameProto.DEFAULT_INSTANCE : counterProto.name);
        Integer num2 = null;
        Integer num3 = null;
        if ((counterProto.bitField0 & 1) == 1) {
            num2 = Integer.valueOf(counterProto.count);
        }
        if ((counterProto2.bitField0 & 1) == 1) {
            num3 = Integer.valueOf(counterProto2.count);
        }
        Integer difference = subtract(num2, num3);
        if (difference != null) {
            builder.setCounterValue(difference.intValue());
        }
        CounterProto counterProto4 = (CounterProto) (GeneratedMessageLite) builder.build();
        return isEmpty(counterProto4) ? counterProto3 : counterProto4;
    }

    /**
     * Builds the per-package message from the services stats map (key 40001) and the wakeup alarm
     * measurements. The builder is built once for the emptiness check and again for the return
     * value. With no wakeup alarms the result is null even when services were found.
     */
    public static MapProto toMapProto(String key, HealthStats perfStats) {
        ProtoBuilder builder = (ProtoBuilder) MapProto.DEFAULT_INSTANCE.newBuilderForType();
        List counters = getHistogramList(perfStats);
        builder = builder.addAllServices(counters);
        Map measurementsMap = getMeasurementsMap(perfStats, 40002);
        List dimensions = convertMeasurements(measurementsMap);
        builder = builder.addAllWakeupAlarms(dimensions);
        NameProto nameProto = toNameProto(key);
        if (nameProto != null) {
            builder.setPackageName(nameProto);
        }
        return isEmpty((MapProto) (GeneratedMessageLite) builder.build()) ? null : (MapProto) (GeneratedMessageLite) builder.build();
    }

    /**
     * The name comes from the first map, or the default name when it has none. A null first gives
     * null, and a null second gives the first unchanged. A diff that leaves no wakeup alarms
     * returns null.
     */
    public static MapProto subtractMap(MapProto mapProto, MapProto mapProto2) {
        if (mapProto == null || mapProto2 == null) {
            return mapProto;
        }
        ProtoBuilder builder = (ProtoBuilder) MapProto.DEFAULT_INSTANCE.newBuilderForType();
        NameProto nameProto = mapProto.name == null ? NameProto.DEFAULT_INSTANCE : mapProto.name;
        builder = builder.setPackageName(nameProto);
        List counters = diffServiceStats(mapProto.services, mapProto2.services);
        builder = builder.addAllServices(counters);
        List dimensions = diffMeasurements(mapProto.wakeupAlarms, mapProto2.wakeupAlarms);
        builder = builder.addAllWakeupAlarms(dimensions);
        MapProto mapProto3 = (MapProto) (GeneratedMessageLite) builder.build();
        return isEmpty(mapProto3) ? null : mapProto3;
    }

    /**
     * Narrows with intValue, so values outside the int range wrap; for example 4294967297 becomes
     * 1. Null stays null.
     */
    public static Integer toInteger(Long l) {
        return l == null ? null : Integer.valueOf(l.intValue());
    }

    /**
     * Keys 30001 to 30006 fill user time, system time, starts, crashes, ANRs and foreground time,
     * skipping any that are missing or not positive. Returns null when none ends up set with a
     * positive value.
     */
    public static SummaryProto toSummaryProto(String key, HealthStats perfStats) {
        ProtoBuilder builder = (ProtoBuilder) SummaryProto.DEFAULT_INSTANCE.newBuilderForType();
        Long l = getMeasurementOrNull(perfStats, 30001);
        if (l != null) {
            long l2 = l.longValue();
            builder.setUserTimeMs(l2);
        }
        l = getMeasurementOrNull(perfStats, 30002);
        if (l != null) {
            long l2 = l.longValue();
            builder.setSystemTimeMs(l2);
        }
        l = getMeasurementOrNull(perfStats, 30003);
        if (l != null) {
            long l2 = l.longValue();
            builder.setStartsCount(l2);
        }
        l = getMeasurementOrNull(perfStats, 30004);
        if (l != null) {
            long l2 = l.longValue();
            builder.setCrashesCount(l2);
        }
        l = getMeasurementOrNull(perfStats, 30005);
        if (l != null) {
            long l2 = l.longValue();
            builder.setAnrCount(l2);
        }
        l = getMeasurementOrNull(perfStats, 30006);
        if (l != null) {
            long l2 = l.longValue();
            builder.setForegroundMs(l2);
        }
        NameProto nameProto = toNameProto(key);
        if (nameProto != null) {
            builder.setProcessName(nameProto);
        }
        SummaryProto summaryProto = (SummaryProto) (GeneratedMessageLite) builder.build();
        return isEmpty(summaryProto) ? null : summaryProto;
    }

    /**
     * Diffs the six summary fields with the same subtract rules as diffStats and names the result
     * after the first summary. A null first gives null and a null second gives the first
     * unchanged. A result with no positive field left is null.
     */
    public static SummaryProto subtractSummary(SummaryProto summaryProto, SummaryProto summaryProto2) {
        SummaryProto summaryProto3 = null;
        if (summaryProto == null || summaryProto2 == null) {
            return summaryProto;
        }
        ProtoBuilder builder = ((ProtoBuilder) SummaryProto.DEFAULT_INSTANCE.newBuilderForType())
                .setProcessName(summaryProto.name == null ? NameProto.DEFAULT_INSTANCE : summaryProto.name);
        // Example: user time 400 now and 250 before gives 150; when the earlier summary lacks the
        // field, 400 is kept.
        Long l = subtract((summaryProto.bitField0 & 1) == 1 ? Long.valueOf(summaryProto.userTimeMs) : null,
                (summaryProto2.bitField0 & 1) == 1 ? Long.valueOf(summaryProto2.userTimeMs) : null);
        if (l != null) {
            long j = l.longValue();
            builder.setUserTimeMs(j);
        }
        l = subtract((summaryProto.bitField0 & 2) == 2 ? Long.valueOf(summaryProto.systemTimeMs) : null,
                (summaryProto2.bitField0 & 2) == 2 ? Long.valueOf(summaryProto2.systemTimeMs) : null);
        if (l != null) {
            long j = l.longValue();
            builder.setSystemTimeMs(j);
        }
        l = subtract((summaryProto.bitField0 & 4) == 4 ? Long.valueOf(summaryProto.startsCount) : null,
                (summaryProto2.bitField0 & 4) == 4 ? Long.valueOf(summaryProto2.startsCount) : null);
        if (l != null) {
            long j = l.longValue();
            builder.setStartsCount(j);
        }
        l = subtract((summaryProto.bitField0 & 8) == 8 ? Long.valueOf(summaryProto.crashesCount) : null,
                (summaryProto2.bitField0 & 8) == 8 ? Long.valueOf(summaryProto2.crashesCount) : null);
        if (l != null) {
            long j = l.longValue();
            builder.setCrashesCount(j);
        }
        l = subtract((summaryProto.bitField0 & 16) == 16 ? Long.valueOf(summaryProto.anrCount) : null,
                (summaryProto2.bitField0 & 16) == 16 ? Long.valueOf(summaryProto2.anrCount) : null);
        if (l != null) {
            long j = l.longValue();
            builder.setAnrCount(j);
        }
        l = subtract((summaryProto.bitField0 & 32) == 32 ? Long.valueOf(summaryProto.foregroundMs) : null,
                (summaryProto2.bitField0 & 32) == 32 ? Long.valueOf(summaryProto2.foregroundMs) : null);
        if (l != null) {
            long j = l.longValue();
            builder.setForegroundMs(j);
        }
        SummaryProto summaryProto4 = (SummaryProto) (GeneratedMessageLite) builder.build();
        return isEmpty(summaryProto4) ? summaryProto3 : summaryProto4;
    }

    /**
     * Keys 50001 and 50002 become the launch count and the service starts count after narrowing to
     * int. A message with neither count above 0 becomes null.
     */
    public static CountsProto toCountsProto(String key, HealthStats perfStats) {
        ProtoBuilder builder = (ProtoBuilder) CountsProto.DEFAULT_INSTANCE.newBuilderForType();
        Long l = getMeasurementOrNull(perfStats, 50001);
        Integer integer = toInteger(l);
        if (integer != null) {
            int i = integer.intValue();
            builder.setLaunchCount(i);
        }
        l = getMeasurementOrNull(perfStats, 50002);
        integer = toInteger(l);
        if (integer != null) {
            int i = integer.intValue();
            builder.setServiceStartsCount(i);
        }
        NameProto nameProto = toNameProto(key);
        if (nameProto != null) {
            builder.setServiceName(nameProto);
        }
        CountsProto countsProto = (CountsProto) (GeneratedMessageLite) builder.build();
        return isEmpty(countsProto) ? null : countsProto;
    }

    /**
     * Int version of the summary diff for two fields, guarded by presence bits 1 and 2. The null
     * and empty results follow the same rules as subtractSummary.
     */
    public static CountsProto subtractCounts(CountsProto countsProto, CountsProto countsProto2) {
        CountsProto countsProto3 = null;
        if (countsProto == null || countsProto2 == null) {
            return countsProto;
        }
        ProtoBuilder builder = ((ProtoBuilder) CountsProto.DEFAULT_INSTANCE.newBuilderForType())
                .setServiceName(countsProto.name == null ? NameProto.DEFAULT_INSTANCE : countsProto.name);
        // Example: launch counts 9 and 6 give 3, and equal counts leave the launch count unset.
        Integer l = subtract((countsProto.bitField0 & 1) == 1 ? Integer.valueOf(countsProto.launchCount) : null,
                (countsProto2.bitField0 & 1) == 1 ? Integer.valueOf(countsProto2.launchCount) : null);
        if (l != null) {
            int i = l.intValue();
            builder.setLaunchCount(i);
        }
        l = subtract((countsProto.bitField0 & 2) == 2 ? Integer.valueOf(countsProto.startsCount) : null,
                (countsProto2.bitField0 & 2) == 2 ? Integer.valueOf(countsProto2.startsCount) : null);
        if (l != null) {
            int i = l.intValue();
            builder.setServiceStartsCount(i);
        }
        CountsProto countsProto4 = (CountsProto) (GeneratedMessageLite) builder.build();
        return isEmpty(countsProto4) ? countsProto3 : countsProto4;
    }

    /**
     * This and the following helpers delegate to one shared converter instance per message kind.
     * convert turns a platform map into proto entries, and diff subtracts two such lists.
     */
    public static List convertMeasurements(Map map) {
        return MeasurementsConverter.INSTANCE.convert(map);
    }

    public static List diffMeasurements(List list, List list2) {
        return MeasurementsConverter.INSTANCE.diff(list, list2);
    }

    public static List convertTimers(Map map) {
        return TimersConverter.INSTANCE.convert(map);
    }

    public static List diffTimers(List list, List list2) {
        return TimersConverter.INSTANCE.diff(list, list2);
    }

    public static List convertPackageStats(Map map) {
        return PackageStatsConverter.INSTANCE.convert(map);
    }

    public static List diffPackageStats(List list, List list2) {
        return PackageStatsConverter.INSTANCE.diff(list, list2);
    }

    public static List convertProcessStats(Map map) {
        return ProcessStatsConverter.INSTANCE.convert(map);
    }

    public static List diffProcessStats(List list, List list2) {
        return ProcessStatsConverter.INSTANCE.diff(list, list2);
    }

    public static List convertServiceStats(Map map) {
        return ServiceStatsConverter.INSTANCE.convert(map);
    }

    public static List diffServiceStats(List list, List list2) {
        return ServiceStatsConverter.INSTANCE.diff(list, list2);
    }

    /**
     * Null stats, an absent key or a reading of 0 or below all give null, so zero values never
     * reach a proto field. The parameter named key is the HealthStats object and index is the
     * measurement key.
     */
    public static Long getMeasurementOrNull(HealthStats key, int index) {
        Long l = null;
        Long measurement;
        if (key != null && key.hasMeasurement(index)) {
            measurement = key.getMeasurement(index);
        } else {
            measurement = null;
        }
        return !isNullOrNonPositive(measurement) ? measurement : l;
    }

    /**
     * Timers read here carry no name, since null is passed as the key, and an all-zero timer comes
     * back as null.
     */
    public static TimerProto getTimerProto(HealthStats key, int index) {
        return (key == null || !key.hasTimer(index)) ? null : toTimerProto(null,
                key.getTimer(index));
    }

    /**
     * An absent timer map gives an empty list rather than null, so fromHealthStats can pass the
     * result straight to addAll.
     */
    public static List getTimersList(HealthStats key, int index) {
        return (key == null || !key.hasTimers(index)) ? Collections
                .emptyList() : convertTimers(key.getTimers(index));
    }

    // Always reads key 40002, whatever index is passed.
    public static Map getMeasurementsMap(HealthStats key, int index) {
        return (key != null && key.hasMeasurements(40002)) ? key
                .getMeasurements(40002) : null;
    }

    /**
     * Returns null when the stats or the key is missing; the three list helpers below pass that
     * null on to their converters.
     */
    public static Map getStatsMap(HealthStats key, int index) {
        return (key == null || !key.hasStats(index)) ? null : key.getStats(index);
    }

    /**
     * Key 10014 feeds the processes list of fromHealthStats.
     */
    public static List getCounterList(HealthStats key) {
        return convertProcessStats(getStatsMap(key, 10014));
    }

    /**
     * Key 10015 feeds the packages list of fromHealthStats.
     */
    public static List getGaugeList(HealthStats key) {
        return convertPackageStats(getStatsMap(key, 10015));
    }

    /**
     * Key 40001 feeds the services list of toMapProto.
     */
    public static List getHistogramList(HealthStats key) {
        return convertServiceStats(getStatsMap(key, 40001));
    }

    /**
     * This and the following methods are one-line aliases that forward straight to the converters
     * and diff helpers above, adding no checks of their own.
     */
    public static CounterProto toCounterProtoAlias(String key, int value) {
        return PrimesUtil.toCounterProto(key, value);
    }

    public static TimerProto toTimerProtoAlias(String key, TimerStat perfStats) {
        return PrimesUtil.toTimerProto(key, perfStats);
    }

    public static MapProto toMapProtoAlias(String key, HealthStats perfStats) {
        return PrimesUtil.toMapProto(key, perfStats);
    }

    public static MapProto diffMap(MapProto metric1, MapProto metric2) {
        return subtractMap(metric1, metric2);
    }

    public static SummaryProto toSummaryProtoAlias(String key, HealthStats perfStats) {
        return PrimesUtil.toSummaryProto(key, perfStats);
    }

    public static SummaryProto diffSummary(SummaryProto stats1, SummaryProto stats2) {
        return subtractSummary(stats1, stats2);
    }

    public static CountsProto toCountsProtoAlias(String key, HealthStats healthStats) {
        return PrimesUtil.toCountsProto(key, healthStats);
    }

    /**
     * setPackage limits the intent to components of this app's own package.
     */
    public static Intent createDebugIntent(Context context) {
        Intent intent = new Intent("com.google.android.primes.action.DEBUG_PRIMES_EVENTS");
        intent.setPackage(context.getPackageName());
        intent.addFlags(268435456);
        return intent;
    }

    /**
     * Each call returns a new, independent helper.
     */
    public static FlagsBuilderHelper newBuilder() {
        return new FlagsBuilderHelper((byte) 0);
    }

    /**
     * Creates one provider per flag name, keyed in the map by that name. The seven enable_* flags
     * use builder A, whose Gservices prefix embeds this app's package as primes:<package>:, and
     * take their defaults from primesFlags. FlagProvider.init runs only after every provider
     * exists.
     */
    public static Map buildFlags(Context context, PrimesFlags primesFlags) {
        FlagBuilder flagBuilderA = new FlagBuilder("primes-ph")
                .withPhenotypePrefix("PrimesFlagsFeature__").withGservicesPrefix(String.format("primes:%s:", new Object[] {context.getPackageName()})).build();
        FlagBuilder flagBuilderB = new FlagBuilder("primes-ph")
                .withPhenotypePrefix("PrimesFlagsFeature__").withGservicesPrefix("primes:").build();
        FlagEntry[] flags = new FlagEntry[] {new FlagEntry("enable_leak_detection", primesFlags.enableLeakDetection), new FlagEntry("enable_leak_detection_v2", primesFlags.enableLeakDetectionV2),
            new FlagEntry("enable_magic_eye_log", primesFlags.enableMagicEyeLog
            ), new FlagEntry("enable_startup_trace", primesFlags.enableStartupTrace), new FlagEntry("enable_url_auto_sanitization", primesFlags.enableUrlAutoSanitization), new FlagEntry(
                    "enable_persist_crash_stats", primesFlags.enablePersistCrashStats), new FlagEntry("enable_primes_for_primes", primesFlags.enablePrimesForPrimes)};
        Map hashMap = new HashMap();
        for (FlagEntry flagEntry : flags) {
            hashMap.put(flagEntry.name, FlagProvider.create(flagBuilderA, flagEntry.name, flagEntry.defaultValue));
        }
        // This flag uses builder B with the plain primes: prefix and a fixed default of false,
        // whatever primesFlags holds.
        hashMap.put("disable_memory_summary_metrics", FlagProvider.create(flagBuilderB, "disable_memory_summary_metrics", false));
        FlagProvider.init(context);
        return hashMap;
    }

    /**
     * Resolves against the defaults of a fresh PrimesFlagsBuilder, so each flag's fallback is that
     * builder's default.
     */
    public static PrimesFlags loadFlags(Context context) {
        return resolveFlags(context, new PrimesFlagsBuilder().build());
    }

    /**
     * Reads all eight providers and copies each value into a new PrimesFlagsBuilder. Every key
     * read here is one that buildFlags inserts, so no lookup yields null. Any Throwable is
     * rethrown unchanged.
     */
    public static PrimesFlags resolveFlags(Context applicationContext, PrimesFlags primesFlags) {
        try {
            Map buildFlags = buildFlags(applicationContext, primesFlags);
            Boolean bool = (Boolean) ((FlagProvider) buildFlags.get("enable_leak_detection_v2")).get();
            Boolean bool2 = (Boolean) ((FlagProvider) buildFlags.get("disable_memory_summary_metrics")).get();
            Boolean bool3 = (Boolean) ((FlagProvider) buildFlags.get("enable_leak_detection")).get();
            Boolean bool4 = (Boolean) ((FlagProvider) buildFlags.get("enable_magic_eye_log")).get();
            Boolean bool5 = (Boolean) ((FlagProvider) buildFlags.get("enable_persist_crash_stats")).get();
            Boolean bool6 = (Boolean) ((FlagProvider) buildFlags.get("enable_startup_trace")).get();
            Boolean bool7 = (Boolean) ((FlagProvider) buildFlags.get("enable_url_auto_sanitization")).get();
            Boolean bool8 = (Boolean) ((FlagProvider) buildFlags.get("enable_primes_for_primes")).get();
            PrimesFlagsBuilder flagsBuilder = new PrimesFlagsBuilder();
            flagsBuilder.enableLeakDetection = bool3;
            flagsBuilder.enableLeakDetectionV2 = bool;
            flagsBuilder.disableMemorySummaryMetrics = bool2;
            flagsBuilder.enableMagicEyeLog = bool4;
            flagsBuilder.enablePersistCrashStats = bool5;
            flagsBuilder.enableStartupTrace = bool6;
            flagsBuilder.enableUrlAutoSanitization = bool7;
            flagsBuilder.enablePrimesForPrimes = bool8;
            return flagsBuilder.build();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Walks both node maps as one sequence and keeps only nodes whose payload is a TopMarker. They
     * go into a priority queue whose head is the node NodeComparator ranks first. Example with
     * topK 2: offering the third marked node makes the size 3, so one poll brings it back to 2. A
     * topK of 0 or below returns an empty list, and the returned list follows the queue's internal
     * order, not sorted order.
     */
    public static List<GraphNode> getTopNodes(GraphRoots graphRoots, int topK) {
        PriorityQueue priorityQueue = new PriorityQueue(10,
            new NodeComparator());
        NodeIterator[] iterators = new NodeIterator[]{graphRoots.primaryNodes.iterator(),
            graphRoots.secondaryNodes.iterator()};
        // Chains the primary and secondary iterators, so the primary nodes are visited first, then
        // the secondary ones.
        NodeIterator iterator = new IteratorAdapter(
                Arrays.asList(iterators).iterator());
        while (iterator.moveToNext()) {
            GraphNode graphNode = (GraphNode) iterator.current();
            if (graphNode.payload instanceof TopMarker) {
                priorityQueue.offer(graphNode);
                // Keep only the topK largest nodes.
                if (priorityQueue.size() > topK) {
                    priorityQueue.poll();
                }
            }
        }
        return new ArrayList(priorityQueue);
    }

    /**
     * Resets the visited flag on every value in both maps; traverse only ever sets these flags, so
     * this must run before another traversal. Values from the second map are cast to GraphEntry,
     * those from the first to GraphNode.
     */
    public static void clearVisited(NodeMap nodeMapA, NodeMap nodeMapB) {
        NodeCursor cursor = nodeMapA.iterator();
        while (cursor.moveToNext()) {
            ((GraphNode) cursor.value).visited = false;
        }
        NodeCursor cursor2 = nodeMapB.iterator();
        while (cursor2.moveToNext()) {
            ((GraphEntry) cursor2.value).visited = false;
        }
    }

    /**
     * Breadth-first walk from the non-excluded roots, calling ForwardVisitor for each resolved
     * edge in the given direction.
     */
    public static void forwardTraversal(Direction direction, GraphRoots graphRoots) {
        traverse(direction, graphRoots.primaryNodes, graphRoots.secondaryNodes,
            toDeque(graphRoots.roots), new ForwardVisitor());
    }

    /**
     * Same walk as forwardTraversal, but each edge is handed to ReverseVisitor.
     */
    public static void reverseTraversal(Direction direction, GraphRoots graphRoots) {
        traverse(direction, graphRoots.primaryNodes, graphRoots.secondaryNodes,
            toDeque(graphRoots.roots), new ReverseVisitor());
    }

    /**
     * Breadth-first: nodes are taken from the front and newly found ones appended at the back. The
     * visitor is called for every resolved edge, even when the target was already visited. Roots
     * are never marked visited here, so a root reached again through an edge can be queued a
     * second time.
     */
    public static void traverse(Direction direction, NodeMap nodeMapA, NodeMap nodeMapB, Deque<GraphNode> dequeA,
            NodeVisitor nodeVisitor) {
        while (!dequeA.isEmpty()) {
            GraphNode graphNodeA = (GraphNode) dequeA.removeFirst();
            int edgeCount = graphNodeA.edgeCount(direction);
            for (int i = 0; i < edgeCount; i++) {
                int id = graphNodeA.edgeAt(direction, i);
                // Edge ids are looked up in nodeMapA first, then nodeMapB; an id found in neither
                // is skipped without calling the visitor.
                GraphNode graphNodeB = (GraphNode) nodeMapA.get(id);
                if (graphNodeB == null) {
                    graphNodeB = (GraphNode) nodeMapB.get(id);
                }
                if (graphNodeB != null) {
                    // Only unvisited targets that are neither leaves nor excluded are queued, so
                    // leaves and excluded nodes are visited but never expanded.
                    if (!graphNodeB.visited && !GraphNode.isLeaf(graphNodeB) && !GraphNode.isExcluded(graphNodeB)) {
                        dequeA.addLast(graphNodeB);
                    }
                    // Marking comes after the queue check, so a node reached twice is queued once,
                    // while leaves and excluded nodes still get marked.
                    graphNodeB.visited = true;
                    nodeVisitor.visit(graphNodeA, graphNodeB);
                }
            }
        }
    }

    /**
     * Keeps list order and leaves excluded roots out, so they are neither expanded nor passed to
     * the visitor as a source.
     */
    public static Deque<GraphNode> toDeque(List<GraphNode> list) {
        Deque<GraphNode> arrayDeque = new ArrayDeque();
        for (GraphNode graphNode : list) {
            if (!GraphNode.isExcluded(graphNode)) {
                arrayDeque.addLast(graphNode);
            }
        }
        return arrayDeque;
    }

    /**
     * Returns a 12-slot int array. Slot 2 holds bitmask, slots 4 to 7 and 8 to 11 each hold 1, 2,
     * 4 and 8 in that order, and slots 0, 1 and 3 stay 0.
     */
    public static int[] createBitmaskTable(int bitmask) {
        int[] dest = new int[12];
        dest[2] = bitmask;
        dest[4] = 1;
        dest[5] = 2;
        dest[6] = 4;
        dest[7] = 8;
        dest[8] = 1;
        dest[9] = 2;
        dest[10] = 4;
        dest[11] = 8;
        return dest;
    }

    /**
     * Writes sixteen fixed codes through the writer, each paired with a value derived from size.
     * Nine use size itself, one uses twice size, four use size plus 8 and two use size plus 4.
     */
    public static void writeTable(int size, TableWriter writerB){
        writerB.write(0x89, size);
        writerB.write(0xff, size);
        writerB.write(0x8b, size);
        writerB.write(0x90, size);
        writerB.write(0x8a, size);
        writerB.write(0x05, size);
        writerB.write(0x07, size);
        writerB.write(0x8c, size);
        writerB.write(0x8d, size);
        writerB.write(0x01, size+size);
        writerB.write(0x03, size+8);
        writerB.write(0x02, size+8);
        writerB.write(0x08, size+8);
        writerB.write(0x8e, size+8);
        writerB.write(0x04, size+4);
        writerB.write(0x06, size+4);
    }

    public static boolean isUserdebugBuild(Application context) {
        // Both conditions must hold: storage must be reported as encrypted and the build
        // fingerprint must contain userdebug.
        return isStorageEncrypted(context) && Build.FINGERPRINT.contains("userdebug");
    }
}
