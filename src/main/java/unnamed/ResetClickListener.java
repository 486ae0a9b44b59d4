// Click on the familiar-face settings screen's manage row (shown with the setting ON and enableManageFaces): opens face management.
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;

public final class ResetClickListener implements View.OnClickListener {
  private final FamiliarFaceSettingsFragment fragment;

  public ResetClickListener(FamiliarFaceSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.startActivity((Intent) fragment.intentProvider.get());
  }
}
