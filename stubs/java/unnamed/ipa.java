// Stand-in for the gRPC stub of the Photos first-party clusters service (outside code, under the obfuscated name the app
// uses): a is its channel, b its call options. This build has no gRPC transport and no such server, so every call
// fails with UNAVAILABLE.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class ipa extends PhotosClient {
    public final hya a;
    public final hxy b;

    public ipa(hya channel, byte unused) {
        this(channel, new hxy());
    }

    private ipa(hya channel, hxy options) {
        this.a = channel;
        this.b = options;
    }

    /** A stub on the channel with the given call options. */
    public final ipa a(hya channel, hxy options) {
        return new ipa(channel, options);
    }

    @Override
    public final ListenableFuture listClusters(UserClustersRequest request) {
        return Futures.immediateFailedFuture(unavailable(PhotosFirstPartyMethods.getReadUserClustersMethod()));
    }

    @Override
    public final ListenableFuture fetchCluster(ClusterRequest request) {
        return Futures.immediateFailedFuture(unavailable(PhotosFirstPartyMethods.getReadClusterItemsMethod()));
    }

    @Override
    public final List readFaces(ClusterItemsResponse page) {
        throw new UnsupportedOperationException("The item layout of the clusters service is not known to this stand-in");
    }

    private ibk unavailable(ian method) {
        String authority = a instanceof iir ? ((iir) a).delegate.authority : String.valueOf(a);
        return new ibk("UNAVAILABLE: " + method.fullMethodName + ": no gRPC transport to " + authority + " in this build");
    }
}
