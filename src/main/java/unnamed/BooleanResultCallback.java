/*
 * Copies a future's Boolean outcome into the controller's result holder and records any failure as
 * false.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class BooleanResultCallback implements FutureCallback<Boolean> {
  private final AutoSaveController target;

  BooleanResultCallback(AutoSaveController target) {
    this.target = target;
  }

  @Override
  public final void onFailure(Throwable thrown) {
    target.result.set(false);
  }

  @Override
  public final void onSuccess(Boolean result) {
    target.result.set(result);
  }
}
