/*
 * Numbers heap root kinds with a sparse set of values and converts between constants and numbers;
 * HeapRootTypeVerifier and SampleBatch's schema depend on forNumber to reject unlisted values.
 * Declaration order does not follow number order, so a constant's ordinal and its number differ.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum HeapRootType implements EnumLite {
    ROOT_TAG_DEFAULT(0),
    /**
     * Declared second but numbered 255, so its ordinal is 1 while JNI_GLOBAL, numbered 1, has
     * ordinal 2; code needing the number must use getNumber, not ordinal.
     */
    UNKNOWN(255),
    JNI_GLOBAL(1),
    JNI_LOCAL(2),
    JAVA_LOCAL(3),
    NATIVE_STACK(4),
    STICKY_CLASS(5),
    THREAD_BLOCK(6),
    MONITOR_USED(7),
    THREAD_OBJECT(8),
    INTERNED_STRING(137),
    FINALIZING(138),
    DEBUGGER(139),
    REFERENCE_CLEANUP(140),
    VM_INTERNAL(141),
    JNI_MONITOR(142),
    UNREACHABLE(144);

    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * The numbers have gaps: 9 to 136, 143 and 145 to 254 return null, as do negatives and
     * anything over 255; forNumber(144) gives UNREACHABLE.
     */
    public static HeapRootType forNumber(int i) {
        switch (i) {
            case 0:
                return ROOT_TAG_DEFAULT;
            case 1:
                return JNI_GLOBAL;
            case 2:
                return JNI_LOCAL;
            case 3:
                return JAVA_LOCAL;
            case 4:
                return NATIVE_STACK;
            case 5:
                return STICKY_CLASS;
            case 6:
                return THREAD_BLOCK;
            case 7:
                return MONITOR_USED;
            case 8:
                return THREAD_OBJECT;
            case 137:
                return INTERNED_STRING;
            case 138:
                return FINALIZING;
            case 139:
                return DEBUGGER;
            case 140:
                return REFERENCE_CLEANUP;
            case 141:
                return VM_INTERNAL;
            case 142:
                return JNI_MONITOR;
            case 144:
                return UNREACHABLE;
            case 255:
                return UNKNOWN;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return HeapRootTypeVerifier.INSTANCE;
    }

    private HeapRootType(int i) {
        this.number = i;
    }
}
