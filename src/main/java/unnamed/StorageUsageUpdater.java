/*
 * When run, copies a StorageUsageView's current state onto the view and onto its label and icon;
 * the state is read at run time, not at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.appbar.StorageUsageView;

import java.text.NumberFormat;

/** Applies a StorageUsageView's current state to its child views. */
public final class StorageUsageUpdater implements Runnable {
  private final StorageUsageView view;

  public StorageUsageUpdater(StorageUsageView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    StorageIndicatorState state = view.state;
    StorageUsage usage = state.usage;
    view.setAlpha(state.opacity);
    view.setVisibility(state.opacity > 0f && usage.isVisible() ? View.VISIBLE : View.INVISIBLE);
    view.usageLabel.setAlpha(state.labelOpacity);
    // The percent format multiplies by 100, so a usage of 0.42 shows as 42% in English.
    view.usageLabel.setText(NumberFormat.getPercentInstance().format(usage.getUsage()));
    view.storageIcon.setImageDrawable(usage.isCritical() ? view.warningIcon : view.normalIcon);
  }
}
