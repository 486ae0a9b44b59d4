/*
 * Single-method contract for an object that can be told to refresh.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
