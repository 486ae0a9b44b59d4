/*
 * Callback told when a coach mark view holder has been bound.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.CoachMarkViewHolder;

public interface CoachMarkCallback {
    void onCoachMarkBound(CoachMarkViewHolder coachMarkViewHolder);
}
