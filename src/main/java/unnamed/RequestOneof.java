// The request oneof and request id of RequestEnvelope, for ProtoBuilder's setters (kept apart so the builder does not depend on every request class).
package unnamed;

public interface RequestOneof {
    void setRequest(int requestCase, Object request);

    /** Sets the oneof to this request message, its case found from the message's class. */
    void setRequest(Object request);

    int getRequestCase();

    void setRequestId(int requestId);
}
