// Stand-in for outside code under one obfuscated name: the Google Mobile Ads listener base (every ad event a no-op
// unless overridden) and Play services' helper that completes a task from a call's Status.
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class AdListenerBase {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    /** A successful status completes the task with no result; any other fails it with an ApiException. */
    public static void completeTask(Status status, TaskCompletionSource source) {
        if (status.isSuccess()) {
            source.setResult(null);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
