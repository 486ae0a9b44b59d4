// Thin base of the app's protobuf-lite messages: the runtime's GeneratedMessageLite, its dynamicMethod routed to the int-coded one.
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;

public abstract class GeneratedMessageLite extends com.google.protobuf.GeneratedMessageLite<GeneratedMessageLite, ProtoBuilder> {

    // method is MethodToInvoke.ordinal() + 1 (1 GET_MEMOIZED_IS_INITIALIZED ... 7 GET_PARSER)
    protected abstract Object dynamicMethod(int method, Object arg0);

    // Serialized size cached by the camera link's request/response statistics; -1 until computed.
    public int memoizedSize = -1;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1, arg0);
    }

    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, InputStream input) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, input);
    }
}
