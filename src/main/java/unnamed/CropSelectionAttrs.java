// The crop selection view's declare-styleable array and attribute indexes, as the app's R generates them.
package unnamed;

import com.google.android.apps.cerebra.links.R;

public final class CropSelectionAttrs {
  private CropSelectionAttrs() {}

  public static final int[] STYLEABLE = R.styleable.CropSelectionView;
  public static final int HANDLE_RADIUS = R.styleable.CropSelectionView_handleRadius;
  public static final int TOUCH_RADIUS = R.styleable.CropSelectionView_touchRadius;
  public static final int MIN_SIZE = R.styleable.CropSelectionView_minSize;
}
