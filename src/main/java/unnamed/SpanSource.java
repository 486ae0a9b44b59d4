// Token that Primes tracing passes to span operations to mark them as made by the tracing code itself.
package unnamed;

public final class SpanSource {
    public static final SpanSource INSTANCE = new SpanSource();

    private SpanSource() {
    }
}
