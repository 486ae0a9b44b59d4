package unnamed;

import com.google.android.apps.cerebra.links.moment.export.MomentExportModule;
import com.google.common.collect.ImmutableList;
import java.util.List;

/** Provides the export action of the moment toolbar; HomeActivity starts the export on its id. */
final class MomentExportActionProvider implements MomentListProvider {

  static MomentListProvider provide(MomentExportModule module) {
    return new MomentExportActionProvider();
  }

  @Override
  public final List getMoments() {
    // Export needs the loaded moment, so it stays disabled while the moment loads.
    return ImmutableList.of(MomentAction.builder()
        .setActionId(R.id.moment_action_export)
        .setIconResId(R.drawable.quantum_ic_save_alt_vd_theme_24)
        .setTextResId(R.string.moment_action_export_title)
        .setContentDescriptionResId(R.string.moment_action_export_message)
        .setDisplayPriority(0)
        .setEnabledDuringLoad(false)
        .build());
  }
}
