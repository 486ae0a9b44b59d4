/*
 * Callbacks that report loaded items, loading state, face count with connection state, and
 * selection count.
 */
package unnamed;

import java.util.List;

public interface FaceManagementListener {
    void onItemsLoaded(List items);
    void onLoadingChanged(boolean loading);
    void onViewStateChanged(int numFaces, ConnectionState state);
    void onSelectionChanged(int numSelected);
}
