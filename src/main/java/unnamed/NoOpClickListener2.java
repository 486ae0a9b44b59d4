package unnamed;

import android.content.DialogInterface;

/**
 * A singleton instance of {@link DialogInterface.OnClickListener} that acts as a no-op.
 *
 * @see #noOpListener
 */
final class NoOpClickListener2 implements DialogInterface.OnClickListener {
    /**
     * The shared no-op listener instance.
     */
    public static final DialogInterface.OnClickListener noOpListener = new NoOpClickListener2();

    /**
     * Private, so noOpListener is the only instance. It is stateless, so one instance serves every
     * dialog.
     */
    private NoOpClickListener2() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
