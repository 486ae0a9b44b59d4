/*
 * Logs an error when the Phenotype commit request sent by commitConfigurations fails, with the
 * registrar's Phenotype key and the exception message; it does not retry or rethrow.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

final class CommitFailureListener implements FailureListener {
    private final PhenotypeRegistrar registrar;

    CommitFailureListener(PhenotypeRegistrar phenotypeRegistrar) {
        this.registrar = phenotypeRegistrar;
    }

    @Override
    public final void onFailure(Exception exc) {
        L.e("links.phenotype", "Experiment commit failed for %s. %s", this.registrar.configInfo.getPhenotypeKey(), exc.getMessage());
    }
}
