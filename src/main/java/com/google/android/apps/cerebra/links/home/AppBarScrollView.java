package com.google.android.apps.cerebra.links.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import unnamed.StartObserver;
import unnamed.ScrollStateListener;
import unnamed.ScrollToTopEvent;
import unnamed.StopObserver;
import unnamed.ViewLifecycleHost;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

/** ScrollView that keeps its parent from intercepting touches until its content is scrolled to the end. */
public class AppBarScrollView extends ScrollView implements StartObserver, StopObserver, ScrollStateListener {

  private float lastTouchY = 0.0f;

  private EventBus appBarListener;

  public AppBarScrollView(Context context, AttributeSet paramAttributeSet) {
    super(context, paramAttributeSet);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean eventResult = true;
    int scrollViewHeight = getHeight();
    // A child at index 0 is required. When it is no taller than the view, the event is reported as
    // handled without scrolling.
    int scrollContentHeight = getChildAt(0).getMeasuredHeight();
    // if screen content height is greater than scroll view height, then
    // the view is scrollable and move freely.
    if (scrollContentHeight > scrollViewHeight) {
      // check if the event is down action
      boolean isDownAction = event.getAction() == MotionEvent.ACTION_DOWN;
      // check if user trying to drag the content up and
      // scroll view is scrolled to its end
      boolean isDraggingUpWhileAtEnd = event.getY() < this.lastTouchY &&
          getScrollY() >= (scrollContentHeight - scrollViewHeight);
      // disallow interception only on down action or when dragging down
      // scroll view and if we reach to end of scroll view then only allow
      // interception
      boolean isAllowedToInterceptTouches = isDownAction | (!isDraggingUpWhileAtEnd);

      // This is stored after the comparison, so the next move is measured against this one.
      this.lastTouchY = event.getY();

      getParent().requestDisallowInterceptTouchEvent(isAllowedToInterceptTouches);

      eventResult = super.onTouchEvent(event);
    }
    return eventResult;
  }

  @Override
  public final void onStart() {
    appBarListener.register(this);
    smoothScrollTo(0, 0);
  }

  @Override
  public final void onStop() {
    appBarListener.unregister(this);
  }

  @Subscribe
  public void onEvent(ScrollToTopEvent event) {
    smoothScrollTo(0, 0);
  }

  /**
   * This must be called before onStart, which uses the listener.
   */
  public final void attachListener (EventBus appBarListener, ViewLifecycleHost viewLifecycleHost) {
    this.appBarListener = appBarListener;
    viewLifecycleHost.register(this);
  }
}
