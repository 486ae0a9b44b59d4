package unnamed;

import android.content.DialogInterface;

/**
 * A simple implementation of {@link android.content.DialogInterface.OnClickListener} that
 * does nothing.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) { }

    public static final DialogInterface.OnClickListener INSTANCE = new NoOpClickListener();

    /**
     * Private, so INSTANCE stays the only instance; it holds no state.
     */
    private NoOpClickListener() { }
}
