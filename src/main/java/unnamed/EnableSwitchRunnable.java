/*
 * Runnable that turns the fragment's opt-in switch back on for input and sets
 * fragment.registerTask to null.
 */
package unnamed;

import com.google.android.apps.cerebra.links.email.EmailSettingsFragment;

public final class EnableSwitchRunnable implements Runnable {
    private final EmailSettingsFragment fragment;

    @Override
    public final void run() {
        fragment.getActivityComponent();
        fragment.switchView.setEnabled(true);
        this.fragment.registerTask = null;
    }

    public EnableSwitchRunnable(EmailSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
