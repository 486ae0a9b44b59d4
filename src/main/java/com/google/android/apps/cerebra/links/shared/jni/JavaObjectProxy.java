package com.google.android.apps.cerebra.links.shared.jni;

import com.google.android.apps.common.proguard.UsedByNative;

/**
 * Proxy for an object allocated in native memory, referenced through {@link #pointer}.
 */
@UsedByNative
public abstract class JavaObjectProxy {
    /**
     * To be called in the constructors -- allocates the context needed to accept native calls.
     */
    protected abstract void nativeAllocate();
    /**
     * Disposes of the native object.
     */
    protected abstract void nativeDispose();

    /**
     * Pointer to the native memory that this Java object proxies.
     */
    @UsedByNative
    public long pointer;

    /**
     * Zero means there is no native object. This throws IllegalStateException instead of handing
     * zero to native code.
     */
    public final long requirePointer() {
        if (pointer == 0) {
            throw new IllegalStateException("Invalid native pointer");
        }

        return pointer;
    }

    /**
     * A non-throwing check for the same zero sentinel.
     */
    public final boolean hasPointer() {
        return pointer != 0;
    }
}
