/*
 * Runs after the experiment-tokens request: it builds the lens config from the flags prefixed
 * lens__ in the configurations captured at construction and stamps it with the token from the task
 * result. It then saves the config under lens_exp_config in the registrar's experiment preferences
 * and returns it as the continuation result that CommitSuccessListener receives.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.ExperimentTokens;

final class LensConfigCallback2 implements Continuation {
    private final Configurations configurations;
    private final PhenotypeRegistrar registrar;

    LensConfigCallback2(PhenotypeRegistrar phenotypeRegistrar, Configurations configurations) {
        this.registrar = phenotypeRegistrar;
        this.configurations = configurations;
    }

    @Override
    public final Object then(Task task) {
        PhenotypeRegistrar phenotypeRegistrar = this.registrar;
        GeneratedMessageLite build = PhenotypeRegistrar.extractFlagsWithPrefix(this.configurations, "lens__").setExperimentToken(((ExperimentTokens) task.getResult()).a()).build();
        Tag2 lensConfig = (Tag2) build;
        ProtoUtil.writeProtoPref(phenotypeRegistrar.experimentPrefs, "lens_exp_config", lensConfig);
        return lensConfig;
    }
}
