// Fits a camera:// response into what the native request asked for: the whole body, or one byte range of it in the request's buffer.
package unnamed;

import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.common.base.Function;

import java.nio.ByteBuffer;

/**
 * Without a buffer the whole response is passed on. With one, the bytes from rangeStart to
 * rangeEnd (both included, as elsewhere in the transfer code) are copied into it, as far as the
 * response and the buffer reach, and the buffer is passed on ready to read.
 */
final class ResponseRangeFunction implements Function {
    private final TransferService service;
    private final long rangeStart;
    private final long rangeEnd;
    private final ByteBuffer target;

    ResponseRangeFunction(TransferService transferService, long rangeStart, long rangeEnd, ByteBuffer target) {
        this.service = transferService;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        ByteBuffer response = ((ByteBuffer) input).duplicate();
        if (this.target == null) {
            return response;
        }
        int start = (int) Math.min(Math.max(this.rangeStart, 0L), (long) response.limit());
        long wanted = this.rangeEnd < this.rangeStart ? response.limit() - start : this.rangeEnd - this.rangeStart + 1L;
        int length = (int) Math.min(Math.min(wanted, (long) (response.limit() - start)), (long) this.target.remaining());
        response.position(start);
        response.limit(start + length);
        ByteBuffer out = this.target.duplicate();
        out.put(response);
        out.flip();
        return out;
    }
}
