/*
 * Abstract value for a named binary feedback attachment; create returns an implementation that
 * rejects a null file name, MIME type or byte buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Named binary data attached to feedback.
 */
public abstract class ProductBinaryData {
    public static ProductBinaryData create(String fileName, String mimeType, ByteBuffer byteBuffer) {
        return new ProductBinaryDataImpl(fileName, mimeType, byteBuffer);
    }

    public abstract String getFileName();

    public abstract String getMimeType();

    public abstract ByteBuffer getDataBytes();
}
