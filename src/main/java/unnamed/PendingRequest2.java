/*
 * Immutable value describing a transfer request as a TransferRequest: a path suffix, optional body
 * bytes, the SettableFuture for its response, an optional method and a priority. suffix,
 * completionFuture and priority are required and checked in the constructor; data and method may
 * be null. equals, hashCode and toString use all five fields.
 */
package unnamed;

import java.nio.ByteBuffer;
import com.google.common.util.concurrent.SettableFuture;

public final class PendingRequest2 extends TransferRequest {
    private final String suffix;
    private final ByteBuffer data;
    /**
     * Part of equality and hashing; SettableFuture keeps identity equality, so two requests match
     * only when they share this future object.
     */
    private final SettableFuture completionFuture;
    private final String method;
    private final MomentPriority priority;
    
    @Override
    public final String getPath() {
        return this.suffix;
    }
    
    @Override
    public final ByteBuffer getBody() {
        return this.data;
    }
    
    @Override
    public final SettableFuture getResponseFuture() {
        return this.completionFuture;
    }
    
    @Override
    public final String getMethod() {
        return this.method;
    }
    
    @Override
    public final MomentPriority getPriority() {
        return this.priority;
    }
    
    @Override
    public final String toString() {
        final String suffix = this.suffix;
        final String value = String.valueOf(this.data);
        final String value2 = String.valueOf(this.completionFuture);
        final String method = this.method;
        final String value3 = String.valueOf(this.priority);
        // 69 is the exact length of the fixed labels ("PendingRequest{suffix=" 22, ", data=" 7, ",
        // completionFuture=" 19, ", method=" 9, ", priority=" 11, "}" 1), and each value's string
        // length is added. A null data or method counts as the four characters of "null".
        return new StringBuilder(69 + String.valueOf(suffix).length() + String.valueOf(value).length() + String.valueOf(value2).length() + String.valueOf(method).length() + String.valueOf(value3).length()).append("PendingRequest{suffix=").append(suffix).append(", data=").append(value).append(", completionFuture=").append(value2).append(", method=").append(method).append(", priority=").append(value3).append("}").toString();
    }
    
    @Override
    public final boolean equals(final Object now) {
        boolean b = true;
        if (now != this) {
            // Compares through TransferRequest accessors, so any TransferRequest with equal fields
            // matches; data and method are compared null-safely.
            if (now instanceof TransferRequest) {
                final TransferRequest transferRequest = (TransferRequest)now;
                if (!this.suffix.equals(transferRequest.getPath()) || ((this.data == null) ? (transferRequest.getBody() != null) : !this.data.equals(transferRequest.getBody())) || !this.completionFuture.equals(transferRequest.getResponseFuture()) || ((this.method == null) ? (transferRequest.getMethod() != null) : !this.method.equals(transferRequest.getMethod())) || !this.priority.equals(transferRequest.getPriority())) {
                    b = false;
                }
            }
            else {
                b = false;
            }
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Combines suffix, data, completionFuture, method and priority in that order. It seeds
        // with 0xF4243 (1000003) and multiplies by 1000003 between steps, and a null data or
        // method contributes 0.
        return (((((this.data == null) ? 0 : this.data.hashCode()) ^ (this.suffix.hashCode() ^ 0xF4243) * 1000003) * 1000003 ^ this.completionFuture.hashCode()) * 1000003 ^ ((this.method == null) ? 0 : this.method.hashCode())) * 1000003 ^ this.priority.hashCode();
    }
    
    public PendingRequest2(final String suffix, final ByteBuffer data, final SettableFuture completionFuture, final String method, final MomentPriority priority) {
        // Null checks run in argument order; data and method are stored as given, null included.
        if (suffix == null) {
            throw new NullPointerException("Null suffix");
        }
        this.suffix = suffix;
        this.data = data;
        if (completionFuture == null) {
            throw new NullPointerException("Null completionFuture");
        }
        this.completionFuture = completionFuture;
        this.method = method;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }
}
