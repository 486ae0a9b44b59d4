package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

/** Provides the save-to-gallery action of the moment toolbar; MomentsViewFragment saves the moment on its id. */
final class MomentShareActionProvider implements MomentListProvider {

  @Override
  public final List getMoments() {
    // Saving needs the loaded moment, so it stays disabled while the moment loads.
    return ImmutableList.of(MomentAction.builder()
        .setActionId(R.id.moment_action_share)
        .setIconResId(R.drawable.quantum_ic_photo_library_vd_theme_24)
        .setTextResId(R.string.moment_action_share_title)
        .setContentDescriptionResId(R.string.moment_action_share_message)
        .setDisplayPriority(500)
        .setEnabledDuringLoad(false)
        .build());
  }
}
