/*
 * Creates a Trainer by building a new TrainerClient with default API settings on every call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.learning.TrainerOptions;

public final class TrainerFactory {
    public static Trainer createTrainer(Context context, TrainerOptions options) {
        return new TrainerClient(context, options, GoogleApiSettings.DEFAULT);
    }
}
