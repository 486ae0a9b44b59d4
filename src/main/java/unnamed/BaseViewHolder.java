package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A RecyclerView holder that can tell its adapter position. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
  public BaseViewHolder(View view) {
    super(view);
  }

  public final int getItemPosition() {
    return getAdapterPosition();
  }
}
