package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder that reacts to three actions; each subclass defines all three.
 */
public abstract class ActionViewHolder extends RecyclerView.ViewHolder {
    public ActionViewHolder(View view) {
        super(view);
    }

    public abstract void onPrimaryAction();

    public abstract void onSecondaryAction();

    public abstract void onTertiaryAction();

    /** A short description for logs: the holder's kind and its adapter position. */
    public String describe() {
        return getClass().getSimpleName() + "@" + getAdapterPosition();
    }
}
