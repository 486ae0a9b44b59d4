// Stand-in for the gRPC stub of the Photos first-party clusters service (outside code, under the obfuscated name the app
// uses): a is its channel, b its call options. Each call is an HTTP POST of the request message to
// <address>/<full method name> with the call's OAuth token, answered with the response message. The address is the
// setting "links.photos.url" (a system property; by default the channel's host). As the service's item layout is not
// known, a page of cluster items comes with its face records beside it: the reply is the ClusterItemsResponse and the
// page's TrackingStatsBatch, each length-delimited.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.IdentityHashMap;

public final class ipa extends PhotosClient {
    public final hya a;
    public final hxy b;
    /** The face records that came with each page of cluster items, until read. */
    private static final Map<ClusterItemsResponse, List> faces = Collections.synchronizedMap(new IdentityHashMap<>());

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
        return executor().submit(() -> GeneratedMessageLite.parseFrom(UserClustersResponse.defaultInstance,
                call(PhotosFirstPartyMethods.getReadUserClustersMethod(), request)));
    }

    @Override
    public final ListenableFuture fetchCluster(ClusterRequest request) {
        return executor().submit(() -> {
            InputStream reply = new ByteArrayInputStream(call(PhotosFirstPartyMethods.getReadClusterItemsMethod(), request));
            ClusterItemsResponse page = (ClusterItemsResponse) ClusterItemsResponse.defaultInstance.getParserForType().parseDelimitedFrom(reply);
            TrackingStatsBatch batch = (TrackingStatsBatch) TrackingStatsBatch.DEFAULT_INSTANCE.getParserForType().parseDelimitedFrom(reply);
            faces.put(page, batch == null ? Collections.emptyList() : batch.entries);
            return page;
        });
    }

    @Override
    public final List readFaces(ClusterItemsResponse page) {
        List pageFaces = faces.remove(page);
        return pageFaces == null ? Collections.emptyList() : pageFaces;
    }

    private ListeningExecutorService executor() {
        return b.c instanceof ListeningExecutorService ? (ListeningExecutorService) b.c : MoreExecutors.newDirectExecutorService();
    }

    private byte[] call(ian method, MessageLite request) throws IOException, ibk {
        String authority = a instanceof iir ? ((iir) a).delegate.authority : String.valueOf(a);
        String address = System.getProperty("links.photos.url", "https://" + authority);
        HttpURLConnection connection = (HttpURLConnection) new URL(address + "/" + method.fullMethodName).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            if (b.e != null) {
                connection.setRequestProperty("Authorization", "Bearer " + b.e.credentials.accessToken.tokenValue);
            }
            try (OutputStream out = connection.getOutputStream()) {
                request.writeTo(out);
            }
            if (connection.getResponseCode() != 200) {
                throw new ibk("UNAVAILABLE: " + method.fullMethodName + ": HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    body.write(chunk, 0, n);
                }
            }
            return body.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
