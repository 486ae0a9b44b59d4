/*
 * Immutable failure event pairing an export request with the error that ended it. Both fields are
 * required, and equality is defined by value.
 */
package unnamed;

final class MomentSaveFailedEventImpl extends MomentSaveFailedEvent {
    private final ExportRequest request;
    private final Throwable throwable;

    /**
     * Both arguments are checked at construction, so the getters never return null.
     */
    MomentSaveFailedEventImpl(ExportRequest request, Throwable throwable) {
        super();
        if (request == null) {
            throw new NullPointerException("Null request");
        }

        this.request = request;
        if (throwable == null) {
            throw new NullPointerException("Null throwable");
        }

        this.throwable = throwable;
    }

    @Override
    public final ExportRequest getRequest() {
        return this.request;
    }

    @Override
    public final Throwable getError() {
        return this.throwable;
    }

    @Override
    public final String toString() {
        String request = String.valueOf(this.request);
        String throwable = String.valueOf(this.throwable);
        // 28 + 19 + 1 adds up to 48, the exact length of the fixed text: 35 for the opening, 12
        // for ", throwable=" and 1 for the closing brace.
        return new StringBuilder(request.length() + 28 + 19 + throwable.length() + 1).append("RendererRequestFailedEvent{request=").append(request).append(", throwable=").append(throwable).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean v0 = true;
        if(o == this) {
            return v0;
        }

        // Any MomentSaveFailedEvent can be equal; its fields are compared through getRequest and
        // getError.
        if((o instanceof MomentSaveFailedEvent)) {
            MomentSaveFailedEvent event = (MomentSaveFailedEvent)o;
            if(!this.request.equals(event.getRequest()) || !this.throwable.equals(event.getError())) {
                v0 = false;
            }

            return v0;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hash mixes the request hash, then the error hash, with the factor 1000003, wrapping on
        // int overflow.
        return (this.request.hashCode() ^ 1000003) * 1000003 ^ this.throwable.hashCode();
    }
}
