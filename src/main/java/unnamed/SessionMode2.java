/*
 * Enumerates session modes with numbers 0 to 3. forNumber maps a number back to its constant, and
 * internalGetVerifier returns the range check that SessionModeRequest passes to its schema.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum SessionMode2 implements EnumLite {
    SESSION_MODE_UNKNOWN(0),
    SESSION_MODE_NORMAL(1),
    SESSION_MODE_LARP(2),
    SESSION_MODE_POINT_AND_SHOOT(3);

    public final int value;

    public static SessionMode2 forNumber(int value) {
        SessionMode2 sessionMode;

        // Unknown numbers give null rather than throwing. For example, 2 gives SESSION_MODE_LARP,
        // while 4 or -1 give null.
        switch (value) {
            case 0:
                sessionMode = SESSION_MODE_UNKNOWN;
                break;
            case 1:
                sessionMode = SESSION_MODE_NORMAL;
                break;
            case 2:
                sessionMode = SESSION_MODE_LARP;
                break;
            case 3:
                sessionMode = SESSION_MODE_POINT_AND_SHOOT;
                break;
            default:
                sessionMode = null;
                break;
        }
        return sessionMode;
    }

    public static EnumVerifier internalGetVerifier() {
        return SessionModeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    private SessionMode2(int value) {
        this.value = value;
    }
}
