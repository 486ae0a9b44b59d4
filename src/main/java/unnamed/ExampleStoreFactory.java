package unnamed;

import android.content.Context;

import com.google.android.gms.learning.TrainerOptions;

public final class ExampleStoreFactory {
    private final Context context;

    public ExampleStoreFactory(Context context) {
        this.context = context;
    }

    /** Training for the named population: enable it with setBatchSize, or disable it. */
    public final TrainingRequest setPopulationName(String populationName) {
        return new TrainingRequest(createTrainer(populationName));
    }

    /**
     * Returns a Trainer for the federated session, configured with the given app id.
     */
    public final Trainer createTrainer(String appId) {
        // The session key is fixed. Only the type slot varies with appId, and value keeps whatever
        // TrainerOptions.a() put there.
        QueryParams queryParams = TrainerOptions.a();
        queryParams.key = "links-brella-federated-session";
        queryParams.type = ParcelReader.from(appId);
        return TrainerFactory.createTrainer(this.context, new TrainerOptions(queryParams.key,
                queryParams.value, null, null, null, queryParams.type));
    }
}
