package unnamed;

/**
 * Both methods return a Task that a service callback completes.
 */
public interface Trainer {
    Task train(int mode);

    Task trainDefault();
}
