/*
 * Shows the storage usage indicator: the constructor inflates the layout, binds the icon, label
 * and spacer, and loads normal and warning drawables. updateState stores the latest
 * StorageIndicatorState and posts a StorageUsageUpdater to the main-looper handler only when the
 * state differs, so equal states from each scroll pass queue no work.
 */
package com.google.android.apps.cerebra.links.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import unnamed.ListenerList;
import unnamed.ResourceHelper;
import unnamed.StorageIndicatorState;
import unnamed.StorageUsageUpdater;
import com.google.common.base.Preconditions;

/** View to indicate usage of storage. */
public class StorageUsageView extends FrameLayout {
  public final ListenerList listeners = new ListenerList();

  public StorageIndicatorState state;
  public ResourceHelper drawableLoader;

  public Space spacer;
  public ImageView storageIcon;
  public TextView usageLabel;

  public final Drawable normalIcon;
  public final Drawable warningIcon;

  private Handler handler = new Handler(Looper.getMainLooper());

  public StorageUsageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    inflate(getContext(), 2130968751, this);
    // Must follow inflate, since it looks up the inflated children.
    storageInfoInit();

    drawableLoader = new ResourceHelper(context);
    normalIcon = drawableLoader.getDrawable(2130837676);
    warningIcon = drawableLoader.getDrawable(2130837677);
  }

  private void storageInfoInit() {
    storageIcon = (ImageView) findViewById(2131624458);
    usageLabel = (TextView) findViewById(2131624457);
    // Uses the same spacer id as BatteryLevelView and casts it to Space.
    spacer = (Space) findViewById(2131624166);
  }

  final void updateState(StorageIndicatorState storageState) {
    Preconditions.checkNotNull(storageState);
    // The first call always posts, since equals against the null field is false.
    if (!storageState.equals(this.state)) {
      this.handler.post(new StorageUsageUpdater(this));
      this.state = storageState;
    }
  }

}
