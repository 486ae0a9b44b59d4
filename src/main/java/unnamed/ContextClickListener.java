/*
 * Dialog button handler that opens storage settings through MomentRequests with the context given
 * at construction; it ignores which button was pressed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class ContextClickListener implements DialogInterface.OnClickListener{
    private final Context context;
    
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        MomentRequests.openStorageSettings(this.context);
    }
    
    public ContextClickListener(final Context context) {
        this.context = context;
    }
}
