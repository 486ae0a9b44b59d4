// Creates the Primes metric service of one kind for an application (PrimesUtil's primary and secondary factories).
package unnamed;

import android.app.Application;

public interface ServiceFactory {
    Object create(Application application);
}
