/*
 * Runnable that stores a camera state into the fragment's immutable UI state and then pushes the
 * rebuilt state to the fragment's orchestrator.
 */
package unnamed;

import com.google.android.apps.cerebra.links.appbar.AppBarFragment;

public final class AppBarUpdateTask implements Runnable {

   private final AppBarFragment fragment;
   private final CameraState config;


   @Override
   public final void run() {
      AppBarFragment appbarfragment = this.fragment;
      CameraState camerastate = this.config;
      // The state is rebuilt rather than mutated, and it is reassigned before updateState, so the
      // fragment and orchestrator end up holding the same object.
      appbarfragment.uiState = appbarfragment.uiState.toBuilder().setCameraState(camerastate).build();
      appbarfragment.orchestrator.updateState(appbarfragment.uiState);
   }

   public AppBarUpdateTask(AppBarFragment fragment, CameraState config) {
      this.fragment = fragment;
      this.config = config;
   }
}
