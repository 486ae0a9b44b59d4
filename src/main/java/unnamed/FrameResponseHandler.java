// Reads the camera's reply to /fetch_frame: the moment's title frame, as an Envelope.
package unnamed;

import com.google.common.base.Function;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

/** Parses the response body; a body that does not parse fails the request. */
final class FrameResponseHandler implements Function {
    public static final FrameResponseHandler INSTANCE = new FrameResponseHandler();

    private FrameResponseHandler() {
    }

    @Override
    public final Object apply(Object input) {
        ByteBuffer body = ((ByteBuffer) input).duplicate();
        byte[] bytes = new byte[body.remaining()];
        body.get(bytes);
        try {
            return (Envelope) GeneratedMessageLite.parseFrom(Envelope.DEFAULT_INSTANCE, bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("Malformed Envelope from camera", e);
        }
    }
}
