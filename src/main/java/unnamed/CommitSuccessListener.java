/*
 * Logs both committed experiment configs once the lens-config continuation of commitConfigurations
 * succeeds. The app config is captured at construction, while the lens config arrives as the task
 * result.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

final class CommitSuccessListener implements SuccessListener {
    private final Tag2 appConfig;
    private final PhenotypeRegistrar registrar;

    CommitSuccessListener(PhenotypeRegistrar phenotypeRegistrar, Tag2 experimentConfig) {
        this.registrar = phenotypeRegistrar;
        this.appConfig = experimentConfig;
    }

    @Override
    public final void onSuccess(Object obj) {
        PhenotypeRegistrar phenotypeRegistrar = this.registrar;
        Tag2 appConfig = this.appConfig;
        Tag2 lensConfig = (Tag2) obj;
        // The trailing null fills the fourth %s in the format string.
        L.i("links.phenotype", "Experiment configs successfully committed for %s.\nApp: %s\nLens: %s %s", phenotypeRegistrar.configInfo.getPhenotypeKey(), PhenotypeRegistrar.describeConfig(appConfig), PhenotypeRegistrar.describeConfig(lensConfig), null);
    }
}
