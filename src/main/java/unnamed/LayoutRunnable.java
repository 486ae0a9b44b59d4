// Posted by SurveyUtils.postOnLayout: once the parent has laid out, widens the view's touch area by the given margins through the parent's TouchDelegate.
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class LayoutRunnable implements Runnable {
    private final View view;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final View parent;

    public LayoutRunnable(View view, int left, int top, int right, int bottom, View parent) {
        this.view = view;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.parent = parent;
    }

    @Override
    public final void run() {
        Rect hitRect = new Rect();
        view.getHitRect(hitRect);
        hitRect.left -= left;
        hitRect.top -= top;
        hitRect.right += right;
        hitRect.bottom += bottom;
        parent.setTouchDelegate(new TouchDelegate(hitRect, view));
    }
}
