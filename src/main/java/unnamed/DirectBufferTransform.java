/*
 * Singleton Guava Function that serializes an ItemList4 to bytes and copies them into a new direct
 * ByteBuffer of exactly that length. Archive requests use it.
 */
package unnamed;

import java.nio.ByteBuffer;
import com.google.common.base.Function;

final class DirectBufferTransform implements Function {
    public static final Function INSTANCE = new DirectBufferTransform();

    @Override
    public final Object apply(Object object) {
        byte[] arrby = ((ItemList4)object).toByteArray();
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(arrby.length);
        byteBuffer.put(arrby);
        return byteBuffer;
    }

    private DirectBufferTransform() {
    }
}
