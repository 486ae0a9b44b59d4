package unnamed;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.AppBarLayout$Behavior$DragCallback;

final class AppBarAlwaysDragCallback extends AppBarLayout$Behavior$DragCallback {
    @Override
    public final boolean canDrag(AppBarLayout layout) {
        return true;
    }
}
