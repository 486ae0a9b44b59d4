package unnamed;

import com.google.android.apps.cerebra.links.email.EmailSettingsFragment;

public final class EnableSwitchRunnable implements Runnable {
    private final EmailSettingsFragment fragment;

    @Override
    public final void run() {
        // Refreshes the views, then re-enables the switch and clears the fragment's current task.
        fragment.updateViews();
        fragment.optInSwitch.setEnabled(true);
        this.fragment.currentTask = null;
    }

    public EnableSwitchRunnable(EmailSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
