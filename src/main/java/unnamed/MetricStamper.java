// Stamps each Primes metric event with the session it was recorded in.
package unnamed;

public final class MetricStamper {
    public final String sessionId;

    public MetricStamper(String sessionId) {
        this.sessionId = sessionId;
    }

    public GeneratedMessageLite stamp(AdListener event) {
        if (sessionId == null) {
            return event;
        }
        ProtoBuilder builder = (ProtoBuilder) event.newBuilderForType();
        builder.mergeFrom(event);
        return builder.setMetricSessionId(sessionId).build();
    }
}
