package unnamed;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;

/**
 * Factory constructing a view for an activity.
 */
public abstract class ActivityViewFactory implements Parcelable {
  /**
   * Being Parcelable lets a factory be stored in a Bundle or Intent extra.
   */
  public abstract View createView(Activity activity, View destination);
}
