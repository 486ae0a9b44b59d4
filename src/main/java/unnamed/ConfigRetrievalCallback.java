/*
 * Continuation for the snapshot task: it passes the retrieved Configurations to
 * commitConfigurations and returns that task. If the snapshot task failed, getResult throws and
 * the chained task fails too.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.phenotype.Configurations;

final class ConfigRetrievalCallback implements Continuation {
    private final PhenotypeRegistrar registrar;

    @Override
    public final Object then(Task task) {
        return this.registrar.commitConfigurations((Configurations) task.getResult());
    }

    ConfigRetrievalCallback(PhenotypeRegistrar phenotypeRegistrar) {
        this.registrar = phenotypeRegistrar;
    }
}
