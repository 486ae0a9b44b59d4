/*
 * Immutable value pairing an export request with its result. Both fields are required, and
 * equality is defined by value.
 */
package unnamed;

final class ExportCompleteEventImpl extends ExportEvent {
    private final ExportRequest request;
    private final MomentExportResult info;

    /**
     * Both arguments are checked at construction, so request() and info() never return null.
     */
    ExportCompleteEventImpl(ExportRequest request, MomentExportResult info) {
        super();
        if (request == null) {
            throw new NullPointerException("Null request");
        }

        this.request = request;
        if (info == null) {
            throw new NullPointerException("Null info");
        }

        this.info = info;
    }

    @Override
    public final ExportRequest request() {
        return this.request;
    }

    @Override
    public final MomentExportResult info() {
        return this.info;
    }

    @Override
    public final String toString() {
        String request = String.valueOf(this.request);
        String info = String.valueOf(this.info);
        // 36 is the exact length of the fixed text: 28 for the opening, 7 for ", info=" and 1 for
        // the closing brace.
        return new StringBuilder(request.length() + 36 + info.length()).append("ExportCompleteEvent{request=").append(request).append(", info=").append(info).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean v0 = true;
        if(o == this) {
            return v0;
        }

        // Equality is accepted against any ExportEvent, with fields compared through its
        // accessors.
        if((o instanceof ExportEvent)) {
            ExportEvent event = (ExportEvent)o;
            if(!this.request.equals(event.request()) || !this.info.equals(event.info())) {
                v0 = false;
            }

            return v0;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with both field hashes at 0, the result is 1000003 squared, wrapped to int,
        // which is -721379959.
        return (this.request.hashCode() ^ 1000003) * 1000003 ^ this.info.hashCode();
    }
}
