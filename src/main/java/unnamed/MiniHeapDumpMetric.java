/*
 * Watches background memory and takes a heap dump when a sample ranks high among past samples. The
 * listener and task classes feed it: samples arrive through sampleHeap, StopDumpListener cancels
 * the delayed sample through cancelScheduledDump, and calibration results go out through
 * recordCalibration. A dump needs a calibrated sampler, no leftover dump files and at least a day
 * since the last attempt. Its output becomes one or two records sent through request, and the
 * serialized file is queued for upload. getOrCreate hands out one shared instance.
 */
package unnamed;

import com.google.protobuf.Parser;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Debug;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

@TargetApi(23)
final class MiniHeapDumpMetric extends AbstractLoader {
  /**
   * The minimum gap between dump attempts, compared against lastDumpTime.
   */
  private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
  /**
   * Set once by getOrCreate and returned by every later call.
   */
  private static volatile MiniHeapDumpMetric instance;
  /**
   * Taken with tryLock, so only one dump runs at a time and a sample arriving during a dump skips
   * dumping.
   */
  private final ReentrantLock lock = new ReentrantLock();
  /**
   * Time in milliseconds of the last dump attempt; 0 means no attempt yet in this process.
   */
  private final AtomicLong lastDumpTime = new AtomicLong();
  /**
   * The percentile rank a sample from a calibrated sampler must reach to trigger a dump.
   */
  private final double threshold;

  public final MemorySampleStats sampler;
  private final ExecutorSupplier configProvider;
  public final ExecutorSupplier executorProvider;
  public final SharedPreferences preferences;
  public final LifecycleManager recorder;
  private final HeapDumpFilter heapDumpFilter;
  /**
   * The pending BackgroundPssTask, or null. BackgroundDumpListener replaces it and
   * cancelScheduledDump clears it.
   */
  public volatile ScheduledFuture scheduledDump;
  public final ActivityDestroyedListener backgroundListener = new BackgroundDumpListener(this);
  public final ActivityDestroyedListener foregroundListener = new ForegroundCalibrationListener(this);
  public final ActivityStartedListener stopListener = new StopDumpListener(this);

  private MiniHeapDumpMetric(AdConfig metricSink, Application application, LifecycleManager recorder,
      double threshold, MemorySampleStats sampler, HeapDumpFilter heapDumpFilter,
      ExecutorSupplier configProvider, ExecutorSupplier executorProvider, SharedPreferences preferences) {
    super(metricSink, application, configProvider, executorProvider, Constants.MINI_HEAP_DUMP_MODE);
    this.recorder = recorder;
    this.threshold = threshold;
    this.sampler = (MemorySampleStats) Preconditions.checkNotNull(sampler);
    this.heapDumpFilter = (HeapDumpFilter) Preconditions.checkNotNull(heapDumpFilter);
    this.configProvider = (ExecutorSupplier) Preconditions.checkNotNull(configProvider);
    this.executorProvider = (ExecutorSupplier) Preconditions.checkNotNull(executorProvider);
    this.preferences = preferences;
  }

  /**
   * Builds the instance on the first call only; later calls return it and ignore every argument,
   * including overrideThreshold. The cleanup step still runs on each call whenever PrimesUtil
   * reports no pending job.
   */
  static synchronized MiniHeapDumpMetric getOrCreate(AdConfig metricSink,
      Application application, ExecutorSupplier configProvider, ExecutorSupplier executorProvider,
      SharedPreferences preferences, double overrideThreshold) {
    if (!PrimesUtil.isJobPending(application)) {
      Preconditions.cleanUp(application);
    }
    if (instance == null) {
      String sessionId = ((MetricStamper) configProvider.get()).sessionId;
      // A null session id maps to 0, so every session without an id shares the same hash.
      int primingSessionId = sessionId != null ? sessionId.hashCode() : 0;
      LifecycleManager recorder = LifecycleManager.getInstance(application);
      PersistentStorage prefsStore = new PersistentStorage(preferences);
      // Reads the samples saved under this key; the same PersistentStorage is then passed to
      // MemorySampleStats.
      StoredMemorySamples samples = (StoredMemorySamples) prefsStore.read("primes.miniheapdump.memorySamples",
          (Parser) StoredMemorySamples.DEFAULT_INSTANCE.getParserForType());
      // Samples stored under a different session are discarded
      if (samples != null && (samples.bitField & 1) == 1 && samples.sessionHash != primingSessionId) {
        // A stored record whose session-hash bit is unset keeps its samples; only a hash that is
        // present and different causes the reset.
        samples = StoredMemorySamples.DEFAULT_INSTANCE;
      }
      // The threshold is a percentile rank: at 0.95, a sample must reach the 95th percentile rank
      // to trigger a dump.
      MiniHeapDumpMetric instance = new MiniHeapDumpMetric(metricSink, application, recorder, overrideThreshold,
          new MemorySampleStats(prefsStore, samples, 1.2, primingSessionId, new Random()),
          new HeapDumpFilter(),
          configProvider, executorProvider, preferences);
      // The static field is written only after construction finishes, and the synchronized method
      // keeps two callers from building two instances.
      MiniHeapDumpMetric.instance = instance;
    }
    return instance;
  }

  /**
   * cancel(true) interrupts the task if it has already started; clearing the field makes a
   * repeated call do nothing.
   */
  final void cancelScheduledDump() {
    if (scheduledDump != null) {
      scheduledDump.cancel(true);
      scheduledDump = null;
    }
  }

  /**
   * Every sample is stored, even when no dump can follow. A dump is tried only if the metric is
   * not closed, neither the raw nor the serialized dump file exists, and a day has passed since
   * the last attempt. Example: after an attempt at time T, a sample at T plus 23 hours is skipped,
   * while one at T plus 25 hours may dump.
   */
  final void sampleHeap(int totalPssKb) {
    sampler.addSample(totalPssKb);
    
    boolean sufficientTimeHasPassed = true;
    if (closed || PrimesUtil.getPrimesMhdFile((Context) application).exists() 
        || Preconditions.getSerializedHeapDumpFile(application).exists()) {
        sufficientTimeHasPassed = false;
    } else {
      long lastDumpTime = this.lastDumpTime.get();
      if (lastDumpTime != 0L && (lastDumpTime + ONE_DAY_MILLIS) > Preconditions.currentTimeMillis()) {
        sufficientTimeHasPassed = false;
      }
    }
    if (sufficientTimeHasPassed) {
      MemorySampleStats sampler1 = sampler;
      double threshold = this.threshold;
      // An uncalibrated sampler never triggers a dump. With a threshold of 0.95, a rank of 0.96
      // triggers one and a rank of 0.94 does not.
      boolean exceedsThreshold = !sampler1.isCalibrated() ? false : ((sampler1.getPercentileRank(totalPssKb) >= threshold) ? true : false);
      if (exceedsThreshold) {
        ErrorInfo errorInfo = (ErrorInfo) ((ProtoBuilder) ErrorInfo.DEFAULT_INSTANCE.newBuilderForType())
            .a(ErrorType.BACKGROUND_MEMORY_SAMPLE_THRESHOLD).bh(totalPssKb).g();
        // The template carries the full sample list, so each record built from it includes the
        // samples that led to the dump.
        ArrayList sample = sampler.samples;
        HeapDumpInfo heapDumpTemplate = (HeapDumpInfo) ((ProtoBuilder) HeapDumpInfo.DEFAULT_INSTANCE.newBuilderForType())
            .L(sample).g();
        if (lock.tryLock()) {
          // The time is stamped before dumping, so a failed dump still blocks the next attempt for
          // a day.
          lastDumpTime.set(Preconditions.currentTimeMillis());
          try {
            Debug.dumpHprofData(PrimesUtil.getPrimesMhdFile((Context) application).getAbsolutePath());
            PrimesUtil.logDebug("MiniHeapDumpMetric", "Hprof data dumped", new Object[0]);
            File file = PrimesUtil.getPrimesMhdFile((Context) application);
            File serializedFile = Preconditions.getSerializedHeapDumpFile(application);
            HeapDumpProcessor processor = new HeapDumpProcessor(heapDumpFilter, (MetricStamper) configProvider.get());
            List heapDumps;
            // If dumpHprofData left no file, the list stays empty and uploadHeapDumps sends
            // nothing.
            if (!file.exists()) {
              heapDumps = Collections.emptyList();
            } else {
              heapDumps = new ArrayList(2);
              HeapDumpInfo heapDump = processor.processHeapDump(new HeapDumpTask(processor, file), errorInfo, serializedFile);
              heapDumps.add(heapDump);
              HeapDumpStatus status = HeapDumpStatus.forNumber(heapDump.status);
              // A status number with no matching enum constant counts as UNKNOWN, so no reduced
              // dump is tried for it.
              HeapDumpStatus resolvedStatus = status == null ? HeapDumpStatus.UNKNOWN : status;
              // A reduced dump is tried when the full one is too large
              if (resolvedStatus == HeapDumpStatus.SERIALIZED_HEAP_DUMP_TOO_LARGE) {
                HeapDumpInfo trimmedHeapDump = processor.processHeapDump(new ReducedHeapDumpTask(processor, file), errorInfo, serializedFile);
                heapDumps.add(trimmedHeapDump);
              }
            }
            uploadHeapDumps(heapDumpTemplate, heapDumps);
            // The upload is scheduled only when processing left a serialized file on disk.
            if (!serializedFile.exists()) {
              PrimesUtil.logDebug("MiniHeapDumpMetric", "Failed to serialize to file.", new Object[0]);
            } else {
              PrimesUtil.logDebug("MiniHeapDumpMetric", "Scheduling heap dump upload", new Object[0]);
              PrimesUtil.scheduleLoggerJob(application, serializedFile.getAbsolutePath(), "PRIMES_INTERNAL_ANDROID_PRIMES");
            }
          } catch (IOException exception) {
            PrimesUtil.logDebugWithThrowable("MiniHeapDumpMetric", "Failed to dump hprof data", exception, new Object[0]);
          } finally {
            // This runs after success, IOException or any other exception, so the raw dump is
            // deleted and the lock released on every path.
            PrimesUtil.deletePrimesMhd(application);
            lock.unlock();
          }
        }
      }
    }
  }

  @Override
  final void onShutdown() {
    // CalibrationTask removes foregroundListener itself when it runs, so only the other two
    // listeners are removed here.
    cancelScheduledDump();
    recorder.unregister(backgroundListener);
    recorder.unregister(stopListener);
    PrimesUtil.deletePrimesMhd(application);
  }

  /**
   * Each dump record is built from a fresh copy of the template, with the dump's serialized bytes
   * merged into that copy. The result is wrapped in HeapDumpEvent, then HeapMetric, then
   * AdListener, and passed to request. A merge failure is logged, and the loop moves on to the
   * next dump.
   */
  private final void uploadHeapDumps(HeapDumpInfo heapDumpTemplate, List heapDumps) {
    Iterator iterator = heapDumps.iterator();
    while (iterator.hasNext()) {
      gvt heapDump = (HeapDumpInfo) iterator.next();
      try {
        ProtoBuilder builder = (ProtoBuilder) heapDumpTemplate.newBuilderForType();
        builder.mergeFrom((GeneratedMessageLite) heapDumpTemplate);
        gvu mergeBuilder = builder;
        byte[] bytes = heapDump.b();
        gxc registry = gxc.c();
        HeapDumpInfo merged = (HeapDumpInfo) ((ProtoBuilder) mergeBuilder.a(bytes, 0, bytes.length, registry)).g();
        ProtoBuilder primesTypesX = (ProtoBuilder) AdListener.DEFAULT_INSTANCE.newBuilderForType();
        primesTypesX.aC(((ProtoBuilder) HeapMetric.DEFAULT_INSTANCE.newBuilderForType())
            .a((HeapDumpEvent) ((ProtoBuilder) HeapDumpEvent.DEFAULT_INSTANCE.newBuilderForType())
                .a(merged).g()));
        request((AdListener) primesTypesX.g());
      } catch (gyg e) {
        PrimesUtil.logDebugWithThrowable("MiniHeapDumpMetric", "Failed to merge protos: ", e,
            new Object[0]);
      }
    }
  }

  /**
   * Sends the calibration status wrapped the same way as a dump record: in HeapDumpEvent, then
   * HeapMetric, then AdListener.
   */
  final void recordCalibration(CalibrationStatus calibration) {
    ProtoBuilder primesTypesX = (ProtoBuilder) AdListener.DEFAULT_INSTANCE.newBuilderForType();
    primesTypesX.aC
        (((ProtoBuilder) HeapMetric.DEFAULT_INSTANCE.a
            (Constants.NEW_BUILDER, null)).a((HeapDumpEvent) ((ProtoBuilder) HeapDumpEvent.DEFAULT_INSTANCE.newBuilderForType()).a(calibration).g()));
    request((AdListener) primesTypesX.g());
  }
}
