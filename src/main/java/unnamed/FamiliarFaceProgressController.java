/*
 * Moves the import screen's MaterialProgressBar through three stages: updateProgress scales 0..100
 * onto 0..90, showNearlyDone sets 95 and showDone sets 100. Each method first leaves indeterminate
 * mode. When b equals 1 it defers the switch to a SwitchToDeterminateCallback on the indeterminate
 * drawable; otherwise it logs a warning and switches at once. It then sets the value.
 */
package unnamed;

import android.util.Log;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportFragment;
import com.google.android.libraries.material.progress.MaterialProgressBar;

/** Controller for the progress bar of the Familiar Face Import screen. */
public class FamiliarFaceProgressController {

  public final FamiliarFaceImportFragment fragment;

  /** Reports import progress, scaled so that it shows at most 90%. */
  public void updateProgress(int progress) {
    FamiliarFaceImportFragment fragment = this.fragment;
    // Integer math truncates: 55 gives 4950 / 100 = 49, and 100 gives 90, which leaves 95 and 100
    // to the later methods.
    int displayedProgress = (progress * 90) / 100; // Display up to 90% via this method
    // Leave indeterminate mode, smoothly where the drawable supports it.
    if (fragment.progressBar.isIndeterminate()) {
      MaterialProgressBar progressBar = fragment.progressBar;
      if (progressBar.isIndeterminate()) {
        if (progressBar.b == 1) {
          IndeterminateDrawable drawable = (IndeterminateDrawable) progressBar.getIndeterminateDrawable();
          progressBar.c = true;
          // The bar and its drawable both go to the callback, which is stored in the drawable's
          // cycleEndCallback and replaces any earlier one.
          drawable.cycleEndCallback = new SwitchToDeterminateCallback(progressBar, drawable);
        } else {
          Log.w(MaterialProgressBar.a,
              "Attempted to set indeterminate smoothly with incompatible drawable types");
          // Without a matching drawable, the bar turns determinate immediately, after the warning.
          progressBar.setIndeterminate(false);
        }
      }
    }
    // Called right after either branch, without waiting for the drawable callback.
    fragment.progressBar.setProgress(displayedProgress);
  }

  /** Signals that there is < 5% of progress left. */
  public void showNearlyDone() {
    FamiliarFaceImportFragment fragment = this.fragment;
    if (fragment.progressBar.isIndeterminate()) {
      MaterialProgressBar progressBar = fragment.progressBar;
      if (progressBar.isIndeterminate()) {
        if (progressBar.b == 1) {
          IndeterminateDrawable drawable = (IndeterminateDrawable) progressBar.getIndeterminateDrawable();
          progressBar.c = true;
          drawable.cycleEndCallback = new SwitchToDeterminateCallback(progressBar, drawable);
        } else {
          Log.w(MaterialProgressBar.a,
              "Attempted to set indeterminate smoothly with incompatible drawable types");
          progressBar.setIndeterminate(false);
        }
      }
    }
    // A fixed 95, just above the 90 that updateProgress reaches from an input of 100.
    fragment.progressBar.setProgress(95);
  }

  /** Signals that import is complete (100% done). */
  public void showDone() {
    FamiliarFaceImportFragment fragment = this.fragment;
    if (fragment.progressBar.isIndeterminate()) {
      MaterialProgressBar progressBar = fragment.progressBar;
      if (progressBar.isIndeterminate()) {
        if (progressBar.b == 1) {
          IndeterminateDrawable drawable = (IndeterminateDrawable) progressBar.getIndeterminateDrawable();
          progressBar.c = true;
          drawable.cycleEndCallback = new SwitchToDeterminateCallback(progressBar, drawable);
        } else {
          Log.w(MaterialProgressBar.a,
              "Attempted to set indeterminate smoothly with incompatible drawable types");
          progressBar.setIndeterminate(false);
        }
      }
    }
    fragment.progressBar.setProgress(100);
  }

  /**
   * The fragment's progressBar is read on every call, not cached.
   */
  FamiliarFaceProgressController(FamiliarFaceImportFragment fragment) {
    this.fragment = fragment;
  }
}
