/*
 * Shows the battery indicator: the constructor inflates the layout, finds its child views and
 * loads three drawables. updateState keeps the latest BatteryIndicatorState and posts a
 * BatteryLevelUpdater to the main-looper handler only when the state differs from the stored one,
 * so repeated equal states from each scroll pass queue nothing.
 */
package com.google.android.apps.cerebra.links.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.BatteryLevelUpdater;
import unnamed.BatteryIndicatorState;
import unnamed.ListenerList;
import unnamed.ResourceHelper;
import com.google.common.base.Preconditions;

/** View to indicate remaining battery amount. */
public class BatteryLevelView extends FrameLayout {
  public final ListenerList listeners = new ListenerList();

  public BatteryIndicatorState state;
  public ResourceHelper drawableLoader;

  public View batteryRoot;
  public View spacer;
  public final ImageView batteryIcon;
  public ImageView levelIcon;
  public final ImageView chargingIcon;
  public final ImageView alertIcon;
  public TextView percentLabel;

  public final Drawable lowBatteryDrawable;
  public final Drawable fullDrawable;
  public final Drawable chargingDrawable;

  private Handler handler = new Handler(Looper.getMainLooper());

  public BatteryLevelView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflation must precede the findViewById lookups, which search the inflated children.
    inflate(getContext(), 2130968606, this);
    batteryRoot = findViewById(2131624161);
    batteryIcon = (ImageView) findViewById(2131624163);
    chargingIcon = (ImageView) findViewById(2131624164);
    levelIcon = (ImageView) findViewById(2131624162);
    alertIcon = (ImageView) findViewById(2131624165);
    percentLabel = (TextView) findViewById(2131624167);
    spacer = findViewById(2131624166);

    drawableLoader = new ResourceHelper(context);
    lowBatteryDrawable = drawableLoader.getDrawable(2130837594);
    chargingDrawable = drawableLoader.getDrawable(2130837592);
    fullDrawable = drawableLoader.getDrawable(2130837593);
  }

  final void updateState(BatteryIndicatorState state) {
    // A null state throws here before any comparison.
    Preconditions.checkNotNull(state);
    // The first call always posts, since equals against the null field is false.
    if (!state.equals(this.state)) {
      this.handler.post(new BatteryLevelUpdater(this));
      // When called on the main thread, the posted updater runs only after this method returns, so
      // it sees this field already set.
      this.state = state;
    }
  }

}
