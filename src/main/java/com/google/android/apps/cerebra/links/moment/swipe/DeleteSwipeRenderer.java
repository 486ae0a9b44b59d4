package com.google.android.apps.cerebra.links.moment.swipe;

import com.google.android.apps.cerebra.links.R;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.BooleanConfig;

/**
 * A draw listener that renders a concentric circular 'fill' effect and item icon during a swipe to
 * delete.
 */
public class DeleteSwipeRenderer extends BaseSwipeRenderer {
  @Inject
  @Named("enable_trash_recovery")
  public BooleanConfig enableTrashRecovery;

  @Inject
  public DeleteSwipeRenderer() {}

  /**
   * Provides the icon and circle color that the base renderer reads during its first draw.
   */
  @Override
  public final void initResources() {
    icon = res.getDrawable(R.drawable.ic_delete_icon);
    backgroundColor = res.getColor(R.color.item_swipe_red);
  }

  /**
   * The config is read on every draw, so the label follows the current trash recovery setting.
   */
  @Override
  public final String getLabel() {
    return enableTrashRecovery.isEnabled()
        ? res.getString(R.string.delete_recoverable)
        : res.getString(R.string.delete_permanent);
  }
}
