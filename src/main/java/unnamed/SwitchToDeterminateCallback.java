// Run at the end of an IndeterminateDrawable cycle: switches the MaterialProgressBar to determinate and ends the pending switch.
package unnamed;

import com.google.android.libraries.material.progress.MaterialProgressBar;

public final class SwitchToDeterminateCallback implements Runnable {
  private final MaterialProgressBar progressBar;
  private final IndeterminateDrawable drawable;

  public SwitchToDeterminateCallback(MaterialProgressBar progressBar, IndeterminateDrawable drawable) {
    this.progressBar = progressBar;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    progressBar.c = false;
    progressBar.setIndeterminate(false);
    drawable.invalidateSelf();
  }
}
