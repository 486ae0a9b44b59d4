// Stand-in for Google Play services' DynamiteModule (outside code): a module is found only when its descriptor ships inside the app, since no Play services package is here to serve one.
package com.google.android.gms.dynamite;

import android.content.Context;
import unnamed.DynamiteLoadException;

public final class DynamiteModule {
    /** How to choose between the app's copy of a module and Play services' one. */
    public interface VersionPolicy {
    }

    /** Prefer the newer of the two copies. */
    public static final VersionPolicy a = new VersionPolicy() {
    };

    private final Context moduleContext;

    private DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws DynamiteLoadException {
        String descriptor = "com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor";
        try {
            Class.forName(descriptor, false, context.getApplicationContext().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new DynamiteLoadException("No acceptable module " + moduleId + " found. Local version is 0 and remote version is 0.");
        }
        return new DynamiteModule(context.getApplicationContext());
    }

    public Context getModuleContext() {
        return moduleContext;
    }
}
