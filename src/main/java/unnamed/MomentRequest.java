package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.wear.links.viewer.io.Request;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

/** Serves moment data for momentsource://request URLs. */
public final class MomentRequest extends Request {

    // cached mainHandler in order to schedule tasks that need to be run on MainThread
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Response is delivered via this future; it is also the one cancelled on abort.
    private final SettableFuture responseFuture = SettableFuture.create();

    private MomentSource momentSource;
    /**
     * Set to true in onAbort under this object's lock, together with the cancellation of
     * responseFuture.
     */
    public boolean cancelled = false;

    MomentRequest(long id, MomentSource momentSource, String url, String requestData) {
        super(id, url, requestData);
        // A null source fails here, at construction, rather than later on the main thread.
        Preconditions.checkNotNull(momentSource);

        this.momentSource = momentSource;
    }

    /** Builds relative URL for a {@link MomentRequest} to fetch a moment archive. */
    public static String buildRequestUrl(MomentId momentId, OrientationSettings orientationSettings) {
        UrlBuilder builder = new UrlBuilder();
        builder.scheme = "momentsource";
        builder.authority = "request";

        // parseMomentId reads this identifier parameter back. Settings are appended only when
        // non-null, and their absence makes parseSettings return null.
        UrlBuilder query = builder.appendQuery("type", "archive")
                .appendQuery("identifier", momentId.toUrlString());

        if (orientationSettings != null) {
            query.appendQuery("settings", ProtoUtil.encodeProto(orientationSettings, 8));
        }

        return query.build().toString();
    }

    private static MomentId parseMomentId(final ParsedUrl url) {
        final String rawId = url.query().get("identifier");
        // Returns null instead of throwing, so onSend turns a missing or undecodable id into
        // status 400.
        if (rawId == null) {
            L.e("links.moment.request", "Url '%s' is missing a moment identifier parameter", url);
            return null;
        }

        try {
            final MomentIdProto momentIdProto = (MomentIdProto) ProtoUtil.decodeProto(
                    rawId,
                    (Parser) MomentIdProto.DEFAULT_INSTANCE.getParserForType(),
                    8);
            return MomentId.fromProto(momentIdProto);
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            L.e("links.moment.request",
                    "Url '%s' failed to deserialize identifier from param: %s", url, rawId);
            return null;
        }
    }

    /**
     * Returns null both when the settings are absent and when they fail to decode; only the logged
     * error tells the two cases apart.
     */
    static OrientationSettings parseSettings(final ParsedUrl url) {
        final String rawSettings = url.query().get("settings");
        if (rawSettings == null) {
            return null;
        }
        try {
            return (OrientationSettings) ProtoUtil.decodeProto(
                    rawSettings,
                    (Parser) OrientationSettings.DEFAULT_INSTANCE.getParserForType(),
                    8);
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            L.e("links.moment.request",
                    "Url '%s' failed to deserialize settings from param: %s", url, rawSettings);
            return null;
        }
    }

    @Override
    protected final void onCleanup() {
    }

    @Override
    protected final void onSend() {
        ParsedUrl parsedUrl = ParsedUrl.parse(url);
        String scheme = parsedUrl.scheme;
        boolean valid;
        // The scheme and authority must match exactly. A mismatch is logged and leaves valid
        // false, which skips all query parsing.
        if (!"momentsource".equals(scheme)) {
            L.e("links.moment.request", "Url '%s' has an invalid scheme: '%s'", parsedUrl, scheme);
            valid = false;
        } else {
            String authority = parsedUrl.authority;
            if (!"request".equals(authority)) {
                L.e("links.moment.request", "Url '%s' has an invalid authority: '%s'", parsedUrl, authority);
                valid = false;
            } else {
                valid = true;
            }
        }

        SettableFuture momentFuture;
        if (!valid) {
            momentFuture = null;
        } else {
            // Only archive and content are accepted. A missing or different type becomes
            // REQUEST_TYPE_INVALID, which ends in status 400 without reading the identifier.
            String type = parsedUrl.query().get("type");
            int requestType;
            if (type == null) {
                L.e("links.moment.request", "Url '%s' is missing a request type parameter", parsedUrl);
                requestType = Constants.REQUEST_TYPE_INVALID;
            } else if (type.equals("archive")) {
                requestType = Constants.REQUEST_TYPE_ARCHIVE;
            } else if (type.equals("content")) {
                requestType = Constants.REQUEST_TYPE_CONTENT;
            } else {
                L.e("links.moment.request", "Url '%s' has an unknown request type parameter: '%s'", parsedUrl, type);
                requestType = Constants.REQUEST_TYPE_INVALID;
            }
            if (requestType == Constants.REQUEST_TYPE_INVALID) {
                momentFuture = null;
            } else {
                MomentId momentId = parseMomentId(parsedUrl);
                if (momentId == null) {
                    momentFuture = null;
                } else {
                    // A new future is created on each send and completed by the task posted to the
                    // main thread. That task also receives responseFuture, the content range and
                    // responseBuffer.
                    momentFuture = SettableFuture.create();
                    // The moment is fetched on the main thread.
                    mainHandler.post(new MomentRequestTask(responseFuture, momentFuture, requestType, parsedUrl,
                            momentId, momentSource, contentStart, contentEnd, responseBuffer));
                }
            }
        }

        if (momentFuture != null) {
            // Status 200 is reported and the response is marked loading before the moment data
            // exists; the data arrives later through responseFuture.
            onHeadersReceived(200, null);
            markResponseLoading();
            // responseFuture completes with momentFuture's outcome, and under Guava's setFuture,
            // cancelling responseFuture also cancels momentFuture. With directExecutor, the
            // callback runs on whichever thread completes the future.
            responseFuture.setFuture(momentFuture);
            Futures.addCallback(responseFuture,
                    new MomentRequestCallback(this),
                    MoreExecutors.directExecutor());

        } else {
            setFailed(400);
        }
    }

    @Override
    protected final void onAbort() {
        synchronized (this) {
            cancelled = true;
            // cancel(false) does not interrupt a task that is already running.
            responseFuture.cancel(false);
        }
    }
}
