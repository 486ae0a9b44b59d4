/*
 * Dagger factory that returns a new SecureSession on every get(); INSTANCE can be shared because
 * the factory holds no state.
 */
package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.SecureSession;
import dagger.internal.Factory;

public final class SecureSessionFactory implements Factory {
    public static final SecureSessionFactory INSTANCE = new SecureSessionFactory();

    @Override
    public final Object get() {
        return new SecureSession();
    }
}
