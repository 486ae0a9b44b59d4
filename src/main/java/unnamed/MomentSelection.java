/*
 * Holds the moments picked for one discard, either a single moment or a batch, together with the
 * fragment that acts on them and a committed flag.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

import java.util.ArrayList;
import java.util.List;

public final class MomentSelection {
    public final MomentsViewFragment fragment;
    /**
     * Always one entry in the single form; the batch form holds whatever list it was given, even
     * an empty one.
     */
    public final List<Moment> moments;
    /**
     * Set only for a single selection; null for a batch.
     */
    public final Moment moment;
    public final boolean batch;
    /**
     * Starts false; DismissCallback reads it to skip a second commit.
     */
    public boolean committed;

    public MomentSelection(MomentsViewFragment momentsViewFragment, Moment moment) {
        this.fragment = momentsViewFragment;
        this.moments = new ArrayList();
        this.moments.add(moment);
        this.moment = moment;
        this.batch = false;
    }

    public MomentSelection(MomentsViewFragment momentsViewFragment, List<Moment> list) {
        this.fragment = momentsViewFragment;
        // The list is copied, so later changes to the caller's list leave this selection
        // unchanged.
        this.moments = new ArrayList(list);
        this.moment = null;
        this.batch = true;
    }

    public final int getType() {
        return this.batch ? SelectionType.BATCH : SelectionType.SINGLE;
    }

    @Override
    public final String toString() {
        // Each id is followed by ", ", so ids printing as a and b give "[a, b, ]" and an empty
        // batch gives "[]".
        String str = "[";
        for (Moment item : this.moments) {
            String valueOf = String.valueOf(str);
            String valueOf2 = String.valueOf(item.getMomentId());
            str = new StringBuilder(((String.valueOf(valueOf).length() + 2) + String.valueOf(valueOf2).length()) + 2).append(valueOf).append(valueOf2).append(", ").toString();
        }
        return String.valueOf(str).concat("]");
    }
}
