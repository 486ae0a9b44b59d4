/*
 * Bridges a binder location callback to a pending task: when a response arrives, its field a is
 * passed together with the held completion source to TaskStatusHelper.complete.
 */
package unnamed;

import com.google.android.gms.location.internal.zzaf;

public final class FusedLocationCallbackAdapter extends FusedLocationCallbackStub {
    private final CompletionSource completionSource;

    public FusedLocationCallbackAdapter(CompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override // unnamed.FusedLocationCallback
    public final void onLocationResult(zzaf zzaf) {
        TaskStatusHelper.complete(zzaf.a, this.completionSource);
    }
}
