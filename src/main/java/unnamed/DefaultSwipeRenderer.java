/*
 * Supplies the dismiss label, the clock-dismiss icon and a grey background color to the base swipe
 * renderer, reading each one from Android resources through the inherited res field.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.swipe.BaseSwipeRenderer;

import javax.inject.Inject;

/** A vanilla implementation of the swipe view. */
public final class DefaultSwipeRenderer extends BaseSwipeRenderer {
    @Inject
    public DefaultSwipeRenderer() {
    }

    @Override
    public final String getLabel() {
        return this.res.getString(R.string.moment_swipe_dismiss_label);
    }

    @Override
    public final void initResources() {
        this.icon = this.res.getDrawable(R.drawable.ic_oval_clock_dismiss_x);
        this.backgroundColor = this.res.getColor(R.color.m_grey900a87);
    }
}
