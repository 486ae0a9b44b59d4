// Thin base of the app's extendable protobuf-lite messages: the runtime's ExtendableMessage, its dynamicMethod routed to the int-coded one.
package unnamed;

public abstract class ExtendableMessage extends com.google.protobuf.GeneratedMessageLite.ExtendableMessage<ExtendableMessage, ExtensionBuilder> {

    // method is MethodToInvoke.ordinal() + 1 (1 GET_MEMOIZED_IS_INITIALIZED ... 7 GET_PARSER)
    protected abstract Object dynamicMethod(int method, Object arg0);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1, arg0);
    }

    // Lost message info rebuilt from the declared fields, as for the other messages (GeneratedMessageLite.newMessageInfo).
    protected static Object newMessageInfo(com.google.protobuf.MessageLite defaultInstance, String info, Object[] objects) {
        return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
    }
}
