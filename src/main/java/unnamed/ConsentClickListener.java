/*
 * Dialog button listener that completes the shared SettableFuture with true on every click,
 * whatever the button index, so code waiting on that future sees consent given.
 */
package unnamed;

import android.content.DialogInterface;
import com.google.common.util.concurrent.SettableFuture;

public final class ConsentClickListener implements DialogInterface.OnClickListener {
    private final SettableFuture consentCallback;

    public ConsentClickListener(SettableFuture settableFuture) {
        this.consentCallback = settableFuture;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.consentCallback.set(Boolean.valueOf(true));
    }
}
