// Payload marking a heap-graph node as a candidate for the report of the largest nodes.
package unnamed;

public final class TopMarker {
    public final String className;

    public TopMarker(String className) {
        this.className = className;
    }
}
