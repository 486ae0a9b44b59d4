// Reads the camera's reply to /fetch_moment_metadata: the moment's metadata, as an IntMessage.
package unnamed;

import com.google.common.base.Function;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

/** Parses the response body; a body that does not parse fails the request. */
final class MomentMetadataHandler implements Function {
    public static final MomentMetadataHandler INSTANCE = new MomentMetadataHandler();

    private MomentMetadataHandler() {
    }

    @Override
    public final Object apply(Object input) {
        ByteBuffer body = ((ByteBuffer) input).duplicate();
        byte[] bytes = new byte[body.remaining()];
        body.get(bytes);
        try {
            return (IntMessage) GeneratedMessageLite.parseFrom(IntMessage.DEFAULT_INSTANCE, bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("Malformed IntMessage from camera", e);
        }
    }
}
