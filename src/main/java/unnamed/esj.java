// Second obfuscated name of protobuf-lite's MethodToInvoke, as int codes (ordinal + 1).
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

final class esj {
    /**
     * Each code is the enum constant's ordinal plus one, so every code here is at least 1.
     */
    static final int a = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal() + 1;
    static final int b = MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal() + 1;
    static final int c = MethodToInvoke.BUILD_MESSAGE_INFO.ordinal() + 1;
    static final int d = MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal() + 1;
    static final int e = MethodToInvoke.NEW_BUILDER.ordinal() + 1;
    static final int f = MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal() + 1;
    static final int g = MethodToInvoke.GET_PARSER.ordinal() + 1;

    private esj() {
    }

    /**
     * Builds a new array on each call, holding the seven codes in the order a to g.
     */
    static int[] a() {
        return new int[] {a, b, c, d, e, f, g};
    }
}
