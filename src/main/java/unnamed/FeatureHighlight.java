package unnamed;

import android.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Points out one view of a fragment: a bubble in the given color with a title and a body, shown
 * under the view until tapped.
 */
public final class FeatureHighlight {
  private final int viewId;
  public String title;
  public String body;
  public int color;

  private FeatureHighlight(int viewId) {
    this.viewId = viewId;
  }

  public static FeatureHighlight forView(int viewId) {
    return new FeatureHighlight(viewId);
  }

  public FeatureHighlight build() {
    return this;
  }

  /** Does nothing when the fragment has no such view on screen. */
  public void show(Fragment fragment) {
    View anchor = fragment.getView() == null ? null : fragment.getView().getRootView().findViewById(viewId);
    if (anchor == null || !anchor.isShown()) {
      return;
    }
    TextView text = new TextView(anchor.getContext());
    text.setText(title + "\n" + body);
    text.setBackgroundColor(color);
    int padding = Math.round(16 * anchor.getResources().getDisplayMetrics().density);
    text.setPadding(padding, padding, padding, padding);
    final PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, true);
    text.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        popup.dismiss();
      }
    });
    popup.showAsDropDown(anchor, 0, 0, Gravity.END);
  }
}
