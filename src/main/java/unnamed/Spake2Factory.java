/*
 * Dagger factory that returns a new SPAKE2 on every get(); INSTANCE is a shared stateless
 * instance.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.SPAKE2;
import dagger.internal.Factory;

public final class Spake2Factory implements Factory {
    public static final Spake2Factory INSTANCE = new Spake2Factory();

    @Override
    public final Object get() {
        return new SPAKE2();
    }
}
