// Flattens a trace span tree, depth first, into TraceEvent messages (times in ns from the given origin).
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class TraceEventConverter {
    final TraceSpan root;
    final List<TraceEvent> events = new ArrayList<>();

    TraceEventConverter(TraceSpan root) {
        this.root = root;
    }

    /**
     * Adds the span's event before recursing, so events lists each parent ahead of its
     * descendants; the recursion goes as deep as the tree.
     */
    void convert(TraceSpan span, long originMs) {
        EventBuilder builder = new EventBuilder();
        TraceEvent event = builder.event();
        event.name = span.name == null ? "" : span.name;
        // Milliseconds become nanoseconds: startMs 1500 with originMs 1000 gives 500000000.
        event.beginNanos = (span.startMs - originMs) * 1000000L;
        // A span whose end is not after its start, as TraceSpan.isEmpty defines it, gets zero
        // duration instead of a negative one.
        event.durationNanos = span.endMs > span.startMs ? (span.endMs - span.startMs) * 1000000L : 0L;
        event.threadId = (int) span.threadId;
        events.add((TraceEvent) builder.build());
        for (TraceSpan child : span.children) {
            convert(child, originMs);
        }
    }

    private static final class EventBuilder extends ProtoBuilder {
        EventBuilder() {
            super(TraceEvent.DEFAULT_INSTANCE);
        }

        TraceEvent event() {
            // copyOnWrite gives the builder its own instance, so fields can be set on it directly
            // before build.
            copyOnWrite();
            return (TraceEvent) instance;
        }
    }
}
