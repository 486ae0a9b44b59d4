/*
 * Each constant is bound to one layout resource id when the enum class loads, and getLayoutId
 * reads that id back.
 */
package unnamed;

import com.google.android.apps.cerebra.links.R;

/** The messages an empty list can show, each with the layout that EmptyStateView inflates. */
public enum EmptyStateMessage {
    NO_MOMENTS(R.layout.empty_state_no_moments),
    NO_BEST_MOMENTS(R.layout.empty_state_no_best_moments),
    AUTO_SAVE_TURNED_ON(R.layout.empty_state_auto_save_turned_on),
    NO_FACE_MOMENTS(R.layout.empty_state_no_face_moments),
    NO_PET_MOMENTS(R.layout.empty_state_no_pet_moments),
    NO_MANUAL_MOMENTS(R.layout.empty_state_no_manual_moments),
    NO_TIMELAPSE_MOMENTS(R.layout.empty_state_no_timelapse_moments),
    FILTER_NO_FACES(R.layout.empty_state_filter_no_faces),
    FILTER_DISCONNECTED(R.layout.empty_state_filter_disconnected),
    TRASH_DELETED(R.layout.empty_state_trash_deleted),
    TRASH_SAVED(R.layout.empty_state_trash_saved);

    /**
     * Layout resource id from the constructor; it is final, so a constant's layout never changes.
     */
    private final int layoutId;

    EmptyStateMessage(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Returns the stored id as is; nothing is looked up or inflated here.
     */
    public final int getLayoutId() {
        return layoutId;
    }
}
