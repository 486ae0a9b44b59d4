/*
 * Public trainer entry point built on GoogleApi. A static Api ties together a name, a
 * TrainerClientBuilder and default options. train and trainDefault each hand a task operation to
 * execute, passing 1, and that operation later runs against the TrainerClientImpl the builder
 * creates.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import android.content.Context;

import com.google.android.gms.learning.TrainerOptions;

public final class TrainerClient extends GoogleApi implements Trainer
{
    public static final Api API;
    private static final ClientBuilder clientFactory;
    private static final ClientOptions defaultOptions;
    
    static {
        // The options and factory have to exist before the Api is built from them, so this order
        // matters.
        defaultOptions = new ClientOptions((byte) 0);
        clientFactory = new TrainerClientBuilder();
        API = new Api("Trainer.API", TrainerClient.clientFactory, TrainerClient.defaultOptions);
    }
    
    public TrainerClient(final Context context, final TrainerOptions trainerOptions, final GoogleApiSettings googleApiSettings) {
        super(context, TrainerClient.API, trainerOptions, googleApiSettings);
    }
    
    // Schedules training with the requested mode.
    @Override
    public final Task train(final int mode) {
        return this.execute(1, new TrainTask(mode));
    }
    
    @Override
    public final Task trainDefault() {
        // Sends ResetTask, which calls onProxyResult without any mode.
        return this.execute(1, new ResetTask());
    }
}
