/*
 * Concrete immutable export request holding type, class, moment, priority, optional save method
 * and viewer details. Equality and hashing cover all six fields. saveMethod is the only one
 * allowed to be null.
 */
package unnamed;

public final class MomentScheduleRequest extends ExportRequest {
    private final RequestType requestType;
    private final RequestClass requestClass;
    private final Moment metadata;
    private final int priority;
    private final SaveMode saveMethod;
    private final SortConfig momentsViewerDetails;

    /**
     * Null checks run in field order, so the first null argument among requestType, requestClass,
     * metadata and momentsViewerDetails names itself in the exception. priority and saveMethod are
     * unchecked.
     */
    public MomentScheduleRequest(RequestType requestType, RequestClass requestClass, Moment metadata, int priority, SaveMode saveMethod, SortConfig momentsViewerDetails) {
        super();
        if(requestType == null) {
            throw new NullPointerException("Null requestType");
        }

        this.requestType = requestType;
        if(requestClass == null) {
            throw new NullPointerException("Null requestClass");
        }

        this.requestClass = requestClass;
        if(metadata == null) {
            throw new NullPointerException("Null metadata");
        }

        this.metadata = metadata;
        this.priority = priority;
        this.saveMethod = saveMethod;
        if(momentsViewerDetails == null) {
            throw new NullPointerException("Null momentsViewerDetails");
        }

        this.momentsViewerDetails = momentsViewerDetails;
    }

    @Override
    public final RequestType requestType() {
        return this.requestType;
    }

    /**
     * Package-private like the abstract method, so ordering by class is available only inside this
     * package.
     */
    @Override
    final RequestClass requestClass() {
        return this.requestClass;
    }

    @Override
    public final Moment metadata() {
        return this.metadata;
    }

    @Override
    public final int priority() {
        return this.priority;
    }

    @Override
    public final SaveMode saveMethod() {
        return this.saveMethod;
    }

    @Override
    public final SortConfig momentsViewerDetails() {
        return this.momentsViewerDetails;
    }

    @Override
    public final String toString() {
        String requestType = String.valueOf(this.requestType);
        String requestClass = String.valueOf(this.requestClass);
        String metadata = String.valueOf(this.metadata);
        int priority = this.priority;
        String saveMethod = String.valueOf(this.saveMethod);
        String momentsViewerDetails = String.valueOf(this.momentsViewerDetails);
        // 119 covers the fixed text (108 characters) plus 11 for the widest int, "-2147483648", so
        // the builder never has to grow for the priority.
        return new StringBuilder(requestType.length() + 119 + requestClass.length() + metadata.length() + saveMethod.length() + momentsViewerDetails.length()).append("MomentScheduleRequest{requestType=").append(requestType).append(", requestClass=").append(requestClass).append(", metadata=").append(metadata).append(", priority=").append(priority).append(", saveMethod=").append(saveMethod).append(", momentsViewerDetails=").append(momentsViewerDetails).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean v0 = true;
        if(o == this) {
            return v0;
        }

        // Any ExportRequest subtype can be equal; its fields are read through accessors.
        if((o instanceof ExportRequest)) {
            ExportRequest exportRequest = (ExportRequest)o;
            // A null saveMethod equals only another null saveMethod.
            if(!this.requestType.equals(exportRequest.requestType()) || !this.requestClass.equals(exportRequest.requestClass()) || !this.metadata.equals(exportRequest.metadata()) || this.priority != exportRequest.priority() || (this.saveMethod == null ? exportRequest.saveMethod() != null : !this.saveMethod.equals(exportRequest.saveMethod())) || !this.momentsViewerDetails.equals(exportRequest.momentsViewerDetails())) {
                v0 = false;
            }

            return v0;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with the factor 1000003. A null saveMethod
        // contributes 0, which keeps this consistent with equals.
        return (((this.saveMethod == null ? 0 : this.saveMethod.hashCode()) ^ ((((this.requestType.hashCode() ^ 1000003) * 1000003 ^ this.requestClass.hashCode()) * 1000003 ^ this.metadata.hashCode()) * 1000003 ^ this.priority) * 1000003) * 1000003 ^ this.momentsViewerDetails.hashCode());
    }
}
