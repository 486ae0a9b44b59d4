/*
 * Logs an error when the Phenotype snapshot request made by retrieveExperiments fails, tagged with
 * the registrar's Phenotype key. The listener does not consume the failure, so the chained
 * continuation still fails.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

final class ExperimentRetrievalFailureListener implements FailureListener {
    private final PhenotypeRegistrar registrar;

    ExperimentRetrievalFailureListener(PhenotypeRegistrar phenotypeRegistrar) {
        this.registrar = phenotypeRegistrar;
    }

    @Override
    public final void onFailure(Exception exc) {
        L.e("links.phenotype", "Experiment retrieval failed for %s. %s", this.registrar.configInfo.getPhenotypeKey(), exc.getMessage());
    }
}
