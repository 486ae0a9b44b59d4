/*
 * Click handler that opens help for a description preference, building the intent from that
 * preference's help helper and URL and launching it through the preference's own context.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.settings.widget.DescriptionPreference;

public final class DescriptionHelpClickListener implements View.OnClickListener {
    private final DescriptionPreference preference;

    public DescriptionHelpClickListener(DescriptionPreference descriptionPreference) {
        this.preference = descriptionPreference;
    }

    public final void onClick(View view) {
        DescriptionPreference descriptionPreference = this.preference;
        descriptionPreference.getContext().startActivity(descriptionPreference.helpIntentHelper.getHelpIntent(descriptionPreference.url));
    }
}
