// Click on the familiar-face settings screen's import button: starts the import (picking an account first if none is stored).
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;

public final class ImportClickListener implements View.OnClickListener {
  private final FamiliarFaceSettingsFragment fragment;

  public ImportClickListener(FamiliarFaceSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.startImport();
  }
}
