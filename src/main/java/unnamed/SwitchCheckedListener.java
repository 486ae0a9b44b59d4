package unnamed;

import android.widget.CompoundButton;

import com.google.android.apps.cerebra.links.shared.widget.Switch;

/**
 * Forwards checked changes to the associated {@link Switch}'s listener while
 * the switch has its listener enabled.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final Switch toggle;

    public SwitchCheckedListener(Switch toggle) {
        this.toggle = toggle;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Switch toggle = this.toggle;
        // Both fields are read on every change, so toggling listenerEnabled takes effect at the
        // next event without re-registering.
        if (toggle.onCheckedChangeListener != null && toggle.listenerEnabled) {
            toggle.onCheckedChangeListener.onCheckedChanged(button, isChecked);
        }
    }
}
