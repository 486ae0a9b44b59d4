// An entry of a heap graph's node map; traversals mark it visited.
package unnamed;

public class GraphEntry {
    public boolean visited;
}
