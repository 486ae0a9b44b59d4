/*
 * Callable that loads a heap dump from the file, builds an index over it, resolves the index
 * against the dump and returns the HeapAnalyzer's analysis.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

final class HeapDumpTask implements Callable {
    private final HeapDumpProcessor processor;
    private final File file;

    HeapDumpTask(HeapDumpProcessor processor, File file) {
        this.processor = processor;
        this.file = file;
    }

    @Override
    public final Object call() throws IOException {
        HeapAnalyzer writer = processor.heapDumpWriter;
        HeapDump graph = HeapDump.load(file);
        HeapIndex value = HeapAnalyzer.buildIndex(graph);
        // Resolving has to happen between building the index and analyzing, since analyze takes
        // the resolved index.
        HeapAnalyzer.resolve(value, graph);
        return writer.analyze(value, graph);
    }
}
