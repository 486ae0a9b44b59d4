// Click on the familiar-face settings screen's location line once the location check passed: opens the phone's location settings.
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;

public final class FamiliarFaceOpenSettingsClickListener implements View.OnClickListener {
  private final FamiliarFaceSettingsFragment fragment;

  public FamiliarFaceOpenSettingsClickListener(FamiliarFaceSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
  }
}
