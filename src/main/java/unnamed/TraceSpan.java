// One span of a Primes trace: a name, start and end times (ms), the thread, its kind and child spans.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TraceSpan {
    public final String name;
    public final int type;
    public final long startMs;
    public long endMs;
    public final long threadId;
    public int kind;
    public final List<TraceSpan> children = new ArrayList<>();

    private TraceSpan(String name, int type, long startMs, long endMs, long threadId, int kind) {
        this.name = name;
        this.type = type;
        this.startMs = startMs;
        this.endMs = endMs;
        this.threadId = threadId;
        this.kind = kind;
    }

    public static TraceSpan create(SpanSource source, String name, int type, long startMs, long endMs, long threadId, int kind) {
        Preconditions.checkNotNull(source);
        return new TraceSpan(name, type, startMs, endMs, threadId, kind);
    }

    public void addChild(SpanSource source, TraceSpan child) {
        Preconditions.checkNotNull(source);
        children.add(child);
    }

    public void addChildren(List<TraceSpan> spans) {
        children.addAll(spans);
    }

    /** A span without a measured duration. */
    public boolean isEmpty() {
        return endMs <= startMs;
    }
}
