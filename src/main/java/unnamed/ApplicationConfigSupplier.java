// Supplies the Primes module configuration for the application: the default one, wrapped so each part is read once.
package unnamed;

import android.app.Application;

final class ApplicationConfigSupplier implements ExecutorSupplier {
    final Application application;

    ApplicationConfigSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return ModuleConfig.wrap(new ModuleConfig());
    }
}
