/*
 * Client contract with two training calls, each returning a Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface Trainer {
    Task train(int mode);

    Task trainDefault();
}
