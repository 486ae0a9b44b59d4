/*
 * Pairs a moments fragment with a list of items so that requestPermissions can ask the fragment's
 * permissionHelper for the storage permissions and pass the outcome to a BatchMomentSaveCallback
 * built from the same fragment and items.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

import java.util.List;
import com.google.common.util.concurrent.Futures;

public class MomentsPermissionTask {
  public final MomentsViewFragment fragment;
  public final List items;

  public MomentsPermissionTask(MomentsViewFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  public void requestPermissions() {
    MomentsViewFragment fragment = this.fragment;
    List items = this.items;
    // addCallback runs the callback on fragment.mainExecutor once the permission future completes,
    // whether it succeeds or fails.
    Futures.addCallback(fragment.permissionHelper.requestPermissions(MomentsViewFragment.storagePermissions),
        new BatchMomentSaveCallback(fragment, items), fragment.mainExecutor);
  }

  public void reset() {
  }

  /**
   * reset() does nothing. Only release() clears fragment.dialogFragment.
   */
  public void release() {
    fragment.dialogFragment = null;
  }
}
