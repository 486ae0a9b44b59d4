/*
 * Loads a dynamite module once and hands the cached instance to every later caller.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoader {
    private static DynamiteModule module;
    private static final Object lock;

    static {
        lock = new Object();
    }

    public static DynamiteModule loadModule(Context context) throws DynamiteLoadException {
        Object object = DynamiteLoader.lock;
        // The lock keeps concurrent first calls to one load. If load throws, the field stays null,
        // so the next call tries again.
        synchronized (object) {
            if (DynamiteLoader.module == null) {
                DynamiteLoader.module = DynamiteModule.load(context, DynamiteModule.a, "com.google.android.gms.brella_dynamite");
            }
            return DynamiteLoader.module;
        }
    }
}
