/*
 * Continuation for the register task: it casts the task's result to Configurations and hands it to
 * commitConfigurations. The chained task therefore finishes only when that returned task does, and
 * it fails if getResult throws.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.phenotype.Configurations;

final class ConfigCommitCallback implements Continuation {
    private final PhenotypeRegistrar registrar;

    ConfigCommitCallback(PhenotypeRegistrar phenotypeRegistrar) {
        this.registrar = phenotypeRegistrar;
    }

    @Override
    public final Object then(Task task) {
        return this.registrar.commitConfigurations((Configurations) task.getResult());
    }
}
