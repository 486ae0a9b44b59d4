// A heap graph: its two node maps (instances, and classes and other entries) and its root nodes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GraphRoots {
    public final NodeMap primaryNodes = new NodeMap();
    public final NodeMap secondaryNodes = new NodeMap();
    public final List<GraphNode> roots = new ArrayList<>();
}
