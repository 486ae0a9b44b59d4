/*
 * Stateless dismiss listener shared through the single instance field; it calls
 * MomentRequests.resetLowStorageDialogShown whenever a dialog it is attached to is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogListener3 implements DialogInterface.OnDismissListener
{
    public static final DialogInterface.OnDismissListener instance;
    
    @Override
    public final void onDismiss(final DialogInterface dialog) {
        MomentRequests.resetLowStorageDialogShown();
    }
    
    private DismissDialogListener3() {
    }
    
    static {
        instance = new DismissDialogListener3();
    }
}
