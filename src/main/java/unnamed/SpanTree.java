// A tree of trace spans recorded while the app runs; getRoot gives its root span.
package unnamed;

public final class SpanTree {
    private final TraceSpan root;

    public SpanTree(TraceSpan root) {
        this.root = root;
    }

    public TraceSpan getRoot() {
        return root;
    }
}
