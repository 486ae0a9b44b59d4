// Stand-in for Google Play services' ConnectionResult (outside code): why a client could not connect, and the
// PendingIntent (c) that can resolve it; a() tells whether there is one. Callers keep the library's short names.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public final int b;
    public final PendingIntent c;
    public final String d;

    public ConnectionResult(int statusCode, PendingIntent resolution, String message) {
        this.b = statusCode;
        this.c = resolution;
        this.d = message;
    }

    /** Whether the failure can be resolved by starting c. */
    public boolean a() {
        return b != 0 && c != null;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + b + ", resolution=" + c + ", message=" + d + "}";
    }
}
