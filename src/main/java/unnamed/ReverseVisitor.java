// Reverse traversal: a node's retained size is added to the node that holds it as parent.
package unnamed;

final class ReverseVisitor implements NodeVisitor {
    @Override
    public void visit(GraphNode from, GraphNode to) {
        if (from.parent == to) {
            to.retainedSize += from.retainedSize;
        }
    }
}
