/*
 * Shared, stateless singleton that logs the message of a failed Phenotype register request from
 * registerExperiments.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

final class PhenotypeFailureListener implements FailureListener {
    public static final FailureListener INSTANCE = new PhenotypeFailureListener();

    private PhenotypeFailureListener() {
    }

    @Override
    public final void onFailure(Exception exc) {
        L.e("links.phenotype", "Failed to register with Phenotype. Exception: %s", exc.getMessage());
    }
}
