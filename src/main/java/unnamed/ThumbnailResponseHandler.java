// Reads the camera's reply to /fetch_familiar_person_thumbnail: a familiar person's thumbnail, as a SensorReading (its rotation and image bytes).
package unnamed;

import com.google.common.base.Function;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

/** Parses the response body; a body that does not parse fails the request. */
final class ThumbnailResponseHandler implements Function {
    public static final ThumbnailResponseHandler INSTANCE = new ThumbnailResponseHandler();

    private ThumbnailResponseHandler() {
    }

    @Override
    public final Object apply(Object input) {
        ByteBuffer body = ((ByteBuffer) input).duplicate();
        byte[] bytes = new byte[body.remaining()];
        body.get(bytes);
        try {
            return (SensorReading) GeneratedMessageLite.parseFrom(SensorReading.DEFAULT_INSTANCE, bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("Malformed thumbnail response from camera", e);
        }
    }
}
