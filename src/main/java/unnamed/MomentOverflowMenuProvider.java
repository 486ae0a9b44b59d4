/*
 * Returns the overflow menu actions for a moment. Report-issue has priority 1000 and is disabled
 * while loading. Delete has priority 2000, and its title and description switch to the
 * move-to-trash strings while the flag is true. A new immutable list is built on each call, so a
 * flag change shows up on the next call.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

final class MomentOverflowMenuProvider implements MomentListProvider {
  private final BooleanConfig state;

  MomentOverflowMenuProvider(BooleanConfig state) {
    this.state = state;
  }

  @Override
  public final List getMoments() {
    BooleanConfig state = this.state;
    return ImmutableList.of(MomentAction.builder()
            .setActionId(R.id.moment_action_report_issue)
            .setIconResId(R.drawable.quantum_ic_report_problem_vd_theme_24)
            .setTextResId(R.string.moment_action_report_issue_title)
            .setContentDescriptionResId(R.string.moment_action_report_issue_message)
            .setDisplayPriority(1000)
            .setEnabledDuringLoad(false)
            .build(),
        MomentAction.builder()
            .setActionId(R.id.moment_action_delete)
            .setIconResId(R.drawable.quantum_ic_delete_vd_theme_24)
            .setTextResId(state.get().booleanValue() ? R.string.moment_action_move_to_trash_title : R.string.moment_action_delete_title)
            .setContentDescriptionResId(state.get().booleanValue() ? R.string.moment_action_move_to_trash_message : R.string.moment_action_delete_message)
            .setDisplayPriority(2000)
            .build());
  }
}
