/*
 * Turns a heap analysis into a size-checked, serialized health metric. The analysis task's
 * PerfSessionSummary gets the error info and is wrapped in a HealthMetric passed through
 * MetricProcessor. The result is written to the given file unless it is too large. The returned
 * HeapDumpResult carries the size in KB and a status that starts as NONE and changes to TOO_LARGE,
 * OUT_OF_MEMORY_SERIALIZING or UNKNOWN on the matching outcome.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

final class HeapDumpProcessor {
    public final HeapAnalyzer heapDumpWriter;
    private final MetricProcessor protoStore;

    HeapDumpProcessor(HeapAnalyzer heapDumpWriter, MetricProcessor protoStore) {
        this.heapDumpWriter = heapDumpWriter;
        this.protoStore = protoStore;
    }

    final HeapDumpResult processHeapDump(Callable heapDumpAnalysisTask, ErrorInfo errorInfo, File heapDumpFile) {
        // NONE stays set both after a successful write and when only the file write fails, since
        // that IOException is caught inside.
        ProtoBuilder outputBuilder = ((ProtoBuilder) HeapDumpResult.DEFAULT_INSTANCE.newBuilderForType()).setStatus(HeapDumpStatus.NONE);
        try {
            PerfSessionSummary summary = (PerfSessionSummary) heapDumpAnalysisTask.call();
            // The summary is copied into a new builder so error info can be added without changing
            // the analysis result.
            ProtoBuilder perfAnalysisBuilder = (ProtoBuilder) summary.newBuilderForType();
            perfAnalysisBuilder.mergeFrom(summary);
            PerfSessionSummary sessionSummary = (PerfSessionSummary) (GeneratedMessageLite) perfAnalysisBuilder.setErrorInfo(errorInfo)
                    .build();
            HealthMetric metric = protoStore.process((HealthMetric) (GeneratedMessageLite) ((ProtoBuilder) HealthMetric.DEFAULT_INSTANCE.newBuilderForType()).setSessionSummary(sessionSummary).build());
            // -1 means the size has not been computed; it is computed through the schema and
            // cached on the message.
            if (metric.memoizedSerializedSize == -1) {
                metric.memoizedSerializedSize = SchemaRegistry.INSTANCE.schemaFor(metric).getSerializedSize(metric);
            }
            // Integer division truncates, e.g. 2,560,000 bytes give 2500 KB and anything under
            // 1024 bytes gives 0.
            outputBuilder.setSerializedSizeKb(metric.memoizedSerializedSize / 1024);
            // Oversized dumps are reported without being written to the file
            if (outputBuilder.getSerializedSizeKb() > 10000) {
                return (HeapDumpResult) (GeneratedMessageLite) outputBuilder.setStatus(
                        HeapDumpStatus.SERIALIZED_HEAP_DUMP_TOO_LARGE)
                        .build();
            }
            try {
                FileOutputStream heapDumpOutput = new FileOutputStream(heapDumpFile);
                Throwable th = null;
                try {
                    // The buffer is sized from the metric's own serialized size.
                    CodedOutput output = CodedOutput.newInstance(heapDumpOutput,
                            CodedOutput.computeBufferSize(metric.getSerializedSize()));
                    metric.writeTo(output);
                    output.flush();
                } catch (Throwable th2) {
                    th = th2;
                    throw th2;
                } finally {
                    if (th != null) {
                        try {
                            heapDumpOutput.close();
                        } catch (Throwable th3) {
                            ThrowableUtils.addSuppressed(th, th3);
                        }
                    } else {
                        heapDumpOutput.close();
                    }
                }
            } catch (IOException e) {
                PrimesUtil.logDebugWithThrowable("HeapDumpProcessor",
                        "Failed to write mini heap dump to file.", e, new Object[0]);
                // A partial file is removed on write failure, while the returned status stays
                // unchanged.
                if (heapDumpFile.exists()) {
                    heapDumpFile.delete();
                }
            }
        } catch (OutOfMemoryError e2) {
            outputBuilder.setStatus(HeapDumpStatus.OUT_OF_MEMORY_SERIALIZING);
        } catch (Exception e3) {
            outputBuilder.setStatus(HeapDumpStatus.UNKNOWN);
        }
        return (HeapDumpResult) (GeneratedMessageLite) outputBuilder.build();
    }
}
