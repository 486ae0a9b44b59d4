/*
 * Reads view.state each time it runs, so the latest state wins, and copies it onto the root,
 * percent label, spacer and icons.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.appbar.BatteryLevelView;

import java.text.NumberFormat;

/** Applies a BatteryLevelView's current state to its child views. */
public final class BatteryLevelUpdater implements Runnable {
  private final BatteryLevelView view;

  public BatteryLevelUpdater(BatteryLevelView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    BatteryIndicatorState state = view.state;
    BatteryLevel level = state.level;
    view.batteryRoot.setAlpha(state.opacity);
    // Visible only with a positive opacity and an available level. Otherwise it is INVISIBLE,
    // which keeps its space in the layout.
    view.batteryRoot.setVisibility(state.opacity > 0f && level.isAvailable() ? View.VISIBLE : View.INVISIBLE);
    view.percentLabel.setAlpha(state.labelOpacity);
    // A level of 0.42 formats as "42%" in the default locale's percent style.
    view.percentLabel.setText(NumberFormat.getPercentInstance().format(level.getLevel()));
    view.spacer.setVisibility(state.collapsed ? View.GONE : View.VISIBLE);
    view.levelIcon.setImageDrawable(level.isLow() ? view.lowBatteryDrawable : view.fullDrawable);
    // Drawable levels run from 0 to 10000, so a level of 0.42 becomes 4200.
    view.levelIcon.setImageLevel(Math.round(level.getLevel() * 10000));
    view.chargingIcon.setImageDrawable(view.chargingDrawable);
    view.chargingIcon.setVisibility(level.isPlugged() ? View.VISIBLE : View.GONE);
    // The alert shows only when the battery is low and not plugged in.
    view.alertIcon.setVisibility(level.isLow() && !level.isPlugged() ? View.VISIBLE : View.GONE);
  }
}
