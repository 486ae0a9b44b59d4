/*
 * Selection logic for one person's row, shared by the row's click and long-click listeners. It
 * edits the adapter's selectedIds, reports the new selection size to the adapter callbacks and
 * sets the holder's visual state. toggleSelection moves a row in or out of the selection,
 * selectHolder only adds, and removePerson drops this person from personIds and animates the
 * removal.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FaceViewHolder;
import com.google.android.apps.cerebra.links.faces.FacesAdapter;

import java.util.ArrayList;
import java.util.List;

public class FacePersonItem {
    public final long personId;
    public final FacesAdapter adapter;
    public final List members;

    public void toggleSelection(FaceViewHolder selectedHolder) {
        Object[] arguments = new Object[]{personId, selectedHolder.getAdapterPosition()};
        adapter.callbacks.onItemsLoaded(members);
        if (adapter.selectMode) {
            // The id is looked up by the holder's current adapter position in personIds rather
            // than taken from personId.
            long selectedId = (Long) adapter.personIds.get(selectedHolder.getAdapterPosition());

            if (adapter.selectedIds.contains(selectedId)) {
                adapter.selectedIds.remove(selectedId);
                adapter.callbacks.onSelectionChanged(adapter.selectedIds.size());
                selectedHolder.setState(Constants.FACE_STATE_UNSELECTED);
            } else {
                adapter.selectedIds.add(selectedId);
                adapter.callbacks.onSelectionChanged(adapter.selectedIds.size());
                selectedHolder.setState(Constants.FACE_STATE_SELECTED);
            }

            adapter.setSelectMode(true);
        }

    }

    public void selectHolder(FaceViewHolder holder) {
        Object[] arguments = new Object[]{holder.getAdapterPosition()};
        adapter.callbacks.onItemsLoaded(members);
        if (!adapter.selectMode) {
        }
        // Acts only while adapter.firstLoad is true; an id that is already selected is left as it
        // is, so repeated long presses never deselect.
        if (adapter.firstLoad) {
            long selectedId = (Long) adapter.personIds.get(holder.getAdapterPosition());

            if (!(adapter.selectedIds.contains(selectedId))) {
                adapter.selectedIds.add(selectedId);
                adapter.callbacks.onSelectionChanged(adapter.selectedIds.size());
                holder.setState(Constants.FACE_STATE_SELECTED);
            }

            adapter.setSelectMode(true);
        }

    }

    public void removePerson() {
        // The position is computed before the removal and only among ids not in forgottenIds: with
        // personIds [10, 20, 30] and 20 forgotten, removing 30 notifies position 1. The remove
        // call boxes the long and so removes by value.
        List oldPersonIds = new ArrayList(adapter.personIds);
        oldPersonIds.removeAll(adapter.forgottenIds);
        if (adapter.personIds.remove(personId)) {
            adapter.notifyItemRemoved(oldPersonIds.indexOf(personId));
        }

    }

    public FacePersonItem(FacesAdapter adapter, long personId, List members) {
        this.adapter = adapter;
        this.personId = personId;
        this.members = members;
    }
}
