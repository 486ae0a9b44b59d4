// Second obfuscated name of the protobuf-lite message base (the same runtime as the first copy): the app's GeneratedMessageLite, its int-coded dynamicMethod named a.
package unnamed;

import com.google.protobuf.MessageLite;

public abstract class ese<M, B> extends GeneratedMessageLite {

    // method is MethodToInvoke.ordinal() + 1, as esj numbers them
    protected abstract Object a(int method, Object arg);

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return a(method, arg);
    }

    protected static Object a(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    // the runtime's parser class is visible to message classes only
    static com.google.protobuf.Parser<GeneratedMessageLite> parserFor(GeneratedMessageLite defaultInstance) {
        return new DefaultInstanceBasedParser<GeneratedMessageLite>(defaultInstance);
    }

    static <T extends ese> void a(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }
}
