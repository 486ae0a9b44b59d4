package unnamed;

import android.view.View;

/**
 * Holder that reacts to three actions; each subclass defines all three.
 */
public abstract class ActionViewHolder extends ItemViewHolder {
    public ActionViewHolder(View view) {
        super(view);
    }

    public abstract void onPrimaryAction();

    public abstract void onSecondaryAction();

    public abstract void onTertiaryAction();
}
