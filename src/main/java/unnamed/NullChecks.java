// The name Primes gives Guava's null check.
package unnamed;

import com.google.common.base.Preconditions;

final class NullChecks {
    private NullChecks() {
    }

    static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
