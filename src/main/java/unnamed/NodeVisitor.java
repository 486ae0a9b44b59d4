// Called by PrimesUtil.traverse for each edge it follows, from one node to another.
package unnamed;

public interface NodeVisitor {
    void visit(GraphNode from, GraphNode to);
}
