/*
 * Logs an error when the experiment-tokens request from commitConfigurations fails, with the
 * registrar's Phenotype key. The lens continuation still runs and fails, because it reads the
 * failed result.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

final class TokensFailureListener implements FailureListener {
    private final PhenotypeRegistrar registrar;

    TokensFailureListener(PhenotypeRegistrar phenotypeRegistrar) {
        this.registrar = phenotypeRegistrar;
    }

    @Override
    public final void onFailure(Exception exc) {
        L.e("links.phenotype", "Experiment tokens request failed for %s. %s", this.registrar.configInfo.getPhenotypeKey(), exc.getMessage());
    }
}
