package unnamed;

import java.nio.ByteBuffer;

final class DirectBufferTransform implements Transform {
    public static final Transform INSTANCE = new DirectBufferTransform();

    /**
     * Copies the item bytes into a new direct buffer sized exactly to them.
     */
    @Override
    public final Object apply(Object object) {
        byte[] arrby = ((ItemList4)object).getItems();
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(arrby.length);
        byteBuffer.put(arrby);
        return byteBuffer;
    }

    private DirectBufferTransform() {
    }
}
