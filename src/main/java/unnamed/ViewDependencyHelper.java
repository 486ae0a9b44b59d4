/*
 * Tells a CoordinatorLayout parent that a view has changed, so the views that depend on it are
 * notified; any other parent is ignored.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewParent;

public final class ViewDependencyHelper
{
  private final View view;
  public int offset = 0;
  public boolean needsUpdate = false;
  
  public ViewDependencyHelper(DependentView paramDependentView)
  {
    // The argument must also be a View, or this cast throws ClassCastException.
    view = ((View)paramDependentView);
  }
  
  public final void notifyDependents()
  {
    ViewParent localViewParent = view.getParent();
    if ((localViewParent instanceof CoordinatorLayout)) {
      ((CoordinatorLayout)localViewParent).dispatchDependentViewsChanged(view);
    }
  }
}
