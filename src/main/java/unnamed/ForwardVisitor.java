// Forward traversal: a node first reached from another records it as its parent (the path from a root).
package unnamed;

final class ForwardVisitor implements NodeVisitor {
    @Override
    public void visit(GraphNode from, GraphNode to) {
        if (to.parent == null && to != from) {
            to.parent = from;
        }
    }
}
