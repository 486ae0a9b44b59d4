package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.SecureSession;

/**
 * Shared factory; each create() returns a new SecureSession.
 */
public final class SecureSessionFactory implements InstanceFactory {
    public static final SecureSessionFactory INSTANCE = new SecureSessionFactory();

    @Override
    public final Object create() {
        return new SecureSession();
    }
}
