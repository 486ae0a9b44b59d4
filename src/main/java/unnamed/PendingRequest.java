/*
 * getMessage builds a fresh RequestEnvelope from the builder on every call. notifyFailure forwards
 * a response and an exception to the callback, and does nothing when no callback was set.
 */
package unnamed;

/* A request builder together with the callback that receives the request result.
 */
public final class PendingRequest {
    private ResponseCallback callback;
    public ProtoBuilder request;

    public PendingRequest(ProtoBuilder request, ResponseCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    public final void notifyFailure(GeneratedMessageLite response, Exception e) {
        if (this.callback != null) {
            this.callback.onResult(response, e);
        }
    }

    public final RequestEnvelope getMessage() {
        // The envelope is rebuilt on each call, so changes made to the builder afterwards show up
        // in the next message.
        return (RequestEnvelope) this.request.build();
    }

    public final String getRequestName() {
        return this.request.getRequestType().toString();
    }
}
