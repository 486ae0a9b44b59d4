package unnamed;

import android.app.Application;

import java.util.concurrent.atomic.AtomicInteger;

public final class PrimesFactory {
    static {
        new AtomicInteger();
    }

    public static PrimesComponents create(Application application) {
        PrimesComponents components = new PrimesComponents(application);
        components.configSupplier = new DefaultConfigSupplier();
        components.logger = new PrimesUtil();
        // This later assignment replaces the one above, so components end with the
        // ApplicationConfigSupplier.
        components.configSupplier = new ApplicationConfigSupplier(application);
        return components;
    }
}
