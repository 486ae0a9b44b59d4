/*
 * Click listener that passes its stored bulk action request to fpm.a each time the view is
 * clicked.
 */
package unnamed;

import android.view.View;

public final class BulkActionClickListener implements View.OnClickListener {
  private final BulkActionRequest request;

  public BulkActionClickListener(BulkActionRequest request) {
    this.request = request;
  }

  @Override
  public final void onClick(View v) {
    fpm.a(request);
  }
}
