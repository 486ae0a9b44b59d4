// Stand-in for the client of the Photos first-party clusters service (a server this build cannot reach): lists a
// user's clusters, fetches a cluster's items page by page, and reads the face records out of a page of items.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public abstract class PhotosClient {
    /** Future of the UserClustersResponse. */
    public abstract ListenableFuture listClusters(UserClustersRequest request);

    /** Future of one ClusterItemsResponse page; a server error response fails it with PhotosFetchException. */
    public abstract ListenableFuture fetchCluster(ClusterRequest request);

    /** The face records (TrackingStats) a page of items carries. */
    public abstract List readFaces(ClusterItemsResponse page);
}
