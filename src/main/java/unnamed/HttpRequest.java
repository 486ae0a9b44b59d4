/*
 * Immutable value describing one HTTP request as an HttpRequestBase: target URL, a future for its
 * outcome, optional body bytes and method, and a priority. path, complete and priority are
 * required and checked in the constructor; contents and method may be null. equals, hashCode and
 * toString use all five fields.
 */
package unnamed;

import java.net.URL;
import java.nio.ByteBuffer;
import com.google.common.util.concurrent.SettableFuture;

public final class HttpRequest extends HttpRequestBase {
    private final URL path;
    /**
     * Included in equality and hashing; SettableFuture keeps identity equality, so two requests
     * match only when they share the same future object.
     */
    private final SettableFuture complete;
    private final ByteBuffer contents;
    private final String method;
    private final MomentPriority priority;
    
    @Override
    final URL path() {
        return this.path;
    }
    
    @Override
    final SettableFuture complete() {
        return this.complete;
    }
    
    @Override
    final ByteBuffer contents() {
        return this.contents;
    }
    
    @Override
    final String method() {
        return this.method;
    }
    
    @Override
    final MomentPriority priority() {
        return this.priority;
    }
    
    @Override
    public final String toString() {
        final String value = String.valueOf(this.path);
        final String value2 = String.valueOf(this.complete);
        final String value3 = String.valueOf(this.contents);
        final String method = this.method;
        final String value4 = String.valueOf(this.priority);
        // 60 is the exact length of the fixed labels ("HttpRequest{path=" 17, ", complete=" 11, ",
        // contents=" 11, ", method=" 9, ", priority=" 11, "}" 1), and each field's string length
        // is added to it. A null contents or method counts as the four characters of "null", so
        // the builder is sized exactly.
        return new StringBuilder(60 + String.valueOf(value).length() + String.valueOf(value2).length() + String.valueOf(value3).length() + String.valueOf(method).length() + String.valueOf(value4).length()).append("HttpRequest{path=").append(value).append(", complete=").append(value2).append(", contents=").append(value3).append(", method=").append(method).append(", priority=").append(value4).append("}").toString();
    }
    
    @Override
    public final boolean equals(final Object now) {
        boolean b = true;
        if (now != this) {
            // Accepts any HttpRequestBase and compares through its accessors, so another
            // implementation with equal fields counts as equal.
            if (now instanceof HttpRequestBase) {
                final HttpRequestBase httpRequestBase = (HttpRequestBase)now;
                // contents and method may be null and are compared null-safely; the three required
                // fields call equals directly.
                if (!this.path.equals(httpRequestBase.path()) || !this.complete.equals(httpRequestBase.complete()) || ((this.contents != null) ? !this.contents.equals(httpRequestBase.contents()) : (httpRequestBase.contents() != null)) || ((this.method != null) ? !this.method.equals(httpRequestBase.method()) : (httpRequestBase.method() != null)) || !this.priority.equals(httpRequestBase.priority())) {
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
        // Folds the fields in the order path, complete, contents, method, priority. It starts from
        // 0xF4243 (which is 1000003) and multiplies by 1000003 between steps, and a null contents
        // or method contributes 0. Equal fields always give equal hashes, matching equals.
        return ((((this.contents == null) ? 0 : this.contents.hashCode()) ^ ((this.path.hashCode() ^ 0xF4243) * 1000003 ^ this.complete.hashCode()) * 1000003) * 1000003 ^ ((this.method == null) ? 0 : this.method.hashCode())) * 1000003 ^ this.priority.hashCode();
    }
    
    public HttpRequest(final URL path, final SettableFuture complete, final ByteBuffer contents, final String method, final MomentPriority priority) {
        // Null checks run in argument order, so with both path and complete null the reported
        // message is "Null path".
        if (path == null) {
            throw new NullPointerException("Null path");
        }
        this.path = path;
        if (complete == null) {
            throw new NullPointerException("Null complete");
        }
        this.complete = complete;
        this.contents = contents;
        this.method = method;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }
}
